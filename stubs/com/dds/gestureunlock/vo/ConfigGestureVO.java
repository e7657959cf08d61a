// Stand-in for the gesture-lock settings (com.dds.gestureunlock, published as source only): the
// image shown above the pattern and the fewest points a pattern needs.
package com.dds.gestureunlock.vo;

public class ConfigGestureVO {
    private String iconImage;
    private int minPoints = 4;

    public static ConfigGestureVO defaultConfig() {
        return new ConfigGestureVO();
    }

    public String getIconImage() {
        return iconImage;
    }

    public void setIconImage(String iconImage) {
        this.iconImage = iconImage;
    }

    public int getMinPoints() {
        return minPoints;
    }
}
