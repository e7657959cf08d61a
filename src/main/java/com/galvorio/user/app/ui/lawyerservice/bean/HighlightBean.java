/*
 * Holds a list of title strings in a private field with no accessor, so only reflective code, such
 * as the Gson calls in HighlightBeanConverter, can fill or read it.
 */
package com.galvorio.user.app.ui.lawyerservice.bean;

import java.util.List;

public class HighlightBean {
    private List<String> title;
}
