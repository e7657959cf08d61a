// Stand-in for Luban's filter (top.zibin:Luban, not served on Maven Central): which paths to
// compress.
package top.zibin.luban;

public interface CompressionPredicate {
    boolean apply(String path);
}
