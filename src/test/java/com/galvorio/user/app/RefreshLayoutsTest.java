/*
 * Parses each layout file as XML and counts the direct element children of every
 * SmartRefreshLayout element. It reports the file name and android:id of each one that does not
 * have exactly one child.
 */
package com.galvorio.user.app;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/** A SmartRefreshLayout with no content view draws its error text and never refreshes or loads more. */
public class RefreshLayoutsTest {

    @Test
    public void everyRefreshLayoutHoldsOneContentView() throws Exception {
        List<String> wrong = new ArrayList<>();
        for (File f : new File("src/main/res/layout").listFiles()) {
            NodeList srls = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(f)
                    .getElementsByTagName("com.scwang.smart.refresh.layout.SmartRefreshLayout");
            for (int i = 0; i < srls.getLength(); i++) {
                int children = 0;
                for (Node c = srls.item(i).getFirstChild(); c != null; c = c.getNextSibling()) {
                    // Whitespace text and comment nodes between tags are not Elements, so they are
                    // skipped.
                    if (c instanceof Element) children++;
                }
                // The factory is not namespace-aware, so "android:id" is read by its literal name.
                // An element without an id reports an empty string.
                if (children != 1) wrong.add(f.getName() + " " + ((Element) srls.item(i)).getAttribute("android:id"));
            }
        }
        assertEquals(Collections.emptyList(), wrong);
    }
}
