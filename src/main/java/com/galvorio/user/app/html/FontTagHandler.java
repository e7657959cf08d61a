/*
 * Styles text from a custom HTML tag while Html builds a Spanned. An opening tag records where its
 * text begins. A closing tag reads the color and size attributes and spans them over the text
 * added since then. The attributes are read by reflection from the parser's current element,
 * because handleTag receives only the tag name.
 */
package com.galvorio.user.app.html;

import android.graphics.Color;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import java.lang.reflect.Field;
import java.util.HashMap;

import org.xml.sax.XMLReader;

/**
 * @Description: ↑↑↑↑↑↑↑ <font></font>标签处理类，用于改变Html标签字体样式 ↑↑↑↑↑↑↑
 */

public class FontTagHandler implements Html.TagHandler {
    //存储标签属性值
    final HashMap<String, String> attributes = new HashMap<String, String>();
    private String tagName;
    /**
     * A single start offset serves all tags, so a second opening tag of the same name before the
     * first one closes moves the start used by the next closing tag.
     */
    private int spanStart = 0;
    private int spanEnd = 0;


    public FontTagHandler(String tag) {
        tagName = tag;
    }

    public void applySpans(String tag, Editable output, XMLReader xmlReader) {
        spanEnd = output.length();
        String foregroundColor = attributes.get("color");
        String fontSize = attributes.get("size");
        if (fontSize != null) {
            // Example: "14px" becomes "14" and then a 14-pixel AbsoluteSizeSpan; "14" without the
            // suffix passes through unchanged, while a non-numeric value makes parseInt throw.
            fontSize = fontSize.split("px")[0];
        }
        if (!TextUtils.isEmpty(foregroundColor)) {
            // Color.parseColor accepts forms such as #FF0000 and throws IllegalArgumentException
            // for anything it does not recognize.
            output.setSpan(new ForegroundColorSpan(Color.parseColor(foregroundColor)),
                    spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        if (!TextUtils.isEmpty(fontSize)) {
            int size = Integer.parseInt(fontSize);
            output.setSpan(new AbsoluteSizeSpan(size),
                    spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    public void markStart(String tag, Editable output, XMLReader xmlReader) {
        spanStart = output.length();
    }

    @Override
    public void handleTag(final boolean opening, final String tag, final Editable output,
                          final XMLReader xmlReader) {
        if (tag.equalsIgnoreCase(this.tagName)) {
            this.readAttributes(xmlReader);
            if (opening) {
                markStart(tag, output, xmlReader);
            } else {
                applySpans(tag, output, xmlReader);
            }
        }
    }

    private void readAttributes(final XMLReader xmlReader) {
        try {
            // Any missing field or failed cast is swallowed by the empty catch, which leaves
            // attributes as they were. Entries are never removed, so an earlier value stays until
            // a tag sets the same name.
            Field elementField = xmlReader.getClass().getDeclaredField("theNewElement");
            elementField.setAccessible(true);
            Object element = elementField.get(xmlReader);
            Field attsField = element.getClass().getDeclaredField("theAtts");
            attsField.setAccessible(true);
            Object atts = attsField.get(element);
            Field dataField = atts.getClass().getDeclaredField("data");
            dataField.setAccessible(true);
            String[] data = (String[]) dataField.get(atts);
            Field lengthField = atts.getClass().getDeclaredField("length");
            lengthField.setAccessible(true);
            // With len 2, names come from data[1] and data[6], and values come from data[4] and
            // data[9].
            int len = (Integer) lengthField.get(atts);

            // data 中每个属性占 5 个位置：下标 1 为属性名，下标 4 为属性值
            for (int i = 0; i < len; i++)
                attributes.put(data[i * 5 + 1], data[i * 5 + 4]);
        } catch (Exception e) {
        }
    }
}
