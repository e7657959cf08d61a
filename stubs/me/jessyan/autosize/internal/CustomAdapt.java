// Stand-in for AndroidAutoSize's CustomAdapt (me.jessyan:autosize, not served on Maven Central): a
// screen's own design size. Nothing rescales screens here, so it is only read by its callers.
package me.jessyan.autosize.internal;

public interface CustomAdapt {
    boolean isBaseOnWidth();

    float getSizeInDp();
}
