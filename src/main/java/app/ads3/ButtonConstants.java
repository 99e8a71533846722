/*
 * Groups five int button type codes, numbered 1 through 5, inside a nested interface.
 */
package app.ads3;

public interface ButtonConstants {

    interface ButtonType {
        int TYPE_1 = 1;
        int TYPE_2 = 2;
        int TYPE_3 = 3;
        int TYPE_4 = 4;
        int TYPE_5 = 5;
    }
}
