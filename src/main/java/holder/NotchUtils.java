package holder;

/** Empty base of the EmptyHolder facade. */
public class NotchUtils {
}
