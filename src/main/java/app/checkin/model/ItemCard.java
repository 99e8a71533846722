/*
 * Plain card data: action and id codes, display texts, an icon and action settings.
 */
package app.checkin.model;

public class ItemCard {

    public int action;

    public int id;

    public String title;

    public String desc;

    public ActionSetting actionSetting;

    public String icon;

    public String subtitle;
}
