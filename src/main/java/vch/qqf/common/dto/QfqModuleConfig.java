package vch.qqf.common.dto;

import java.util.Map;

/**
 * One bottom-tab entry of the nav config, read from its JSON map. supportPreloading is -1 when
 * unset, 1 when the page is created ahead of its selection. action 1 opens a page instead of
 * switching tabs. tmpPos is the tab's position, set when the tabs are laid out.
 */
public class QfqModuleConfig {

    private String name;
    private String title;
    private String url;
    private int action;
    private Map<String, Object> ext;
    private boolean isProtruding;
    private int supportPreloading = -1;
    private boolean isDarkTheme;
    private String normalColor;
    private String selectedColor;
    private String normalImg;
    private String selectedImg;
    private boolean isShowTabDot;
    private boolean isUseIconTint;
    private transient int tmpPos;

    public QfqModuleConfig() {
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public int getAction() {
        return action;
    }

    public Map<String, Object> getExt() {
        return ext;
    }

    public boolean isProtruding() {
        return isProtruding;
    }

    public int getSupportPreloading() {
        return supportPreloading;
    }

    public void setSupportPreloading(int supportPreloading) {
        this.supportPreloading = supportPreloading;
    }

    public boolean isSupportPreloading() {
        return supportPreloading == 1;
    }

    public boolean isDarkTheme() {
        return isDarkTheme;
    }

    public String getNormalColor() {
        return normalColor;
    }

    public String getSelectedColor() {
        return selectedColor;
    }

    public String getNormalImg() {
        return normalImg;
    }

    public String getSelectedImg() {
        return selectedImg;
    }

    public boolean isShowTabDot() {
        return isShowTabDot;
    }

    public boolean isUseIconTint() {
        return isUseIconTint;
    }

    public int getTmpPos() {
        return tmpPos;
    }

    public void setTmpPos(int tmpPos) {
        this.tmpPos = tmpPos;
    }
}
