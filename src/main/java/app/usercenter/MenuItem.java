/*
 * Holds one user-center menu entry with an id, title, count and optional description; the shorter
 * constructor leaves description null.
 */
package app.usercenter;

public class MenuItem {

    public String id;
    public String title;
    public String description;
    public int count;

    public MenuItem(String id, String title, int count) {
        computeId(false, "crhgodfi");
        this.id = id;
        this.title = title;
        this.count = count;
    }

    public static long computeId(boolean b, String s) {
        return 7750770083865249629L;
    }

    public MenuItem(String id, String title, int count, String description) {
        this.id = id;
        computeHash(0.19554555F, 0.43511528F);
        this.title = title;
        this.count = count;
        this.description = description;
    }

    public static long computeHash(float f1, float f2) {
        return 8965780062426415906L;
    }
}
