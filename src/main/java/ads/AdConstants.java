/*
 * Five status codes numbered 1 to 5, held as implicitly static final ints.
 */
package ads;

public interface AdConstants {
    interface StatusCode {
        int CODE_1 = 1;
        int CODE_2 = 2;
        int CODE_3 = 3;
        int CODE_4 = 4;
        int CODE_5 = 5;
    }
}
