/*
 * Maps each LazyThreadSafetyMode ordinal to a case number so a switch can branch on an int:
 * SYNCHRONIZED is 1, PUBLICATION is 2 and NONE is 3, and any other mode stays 0.
 */
package app.lazy;

public final class LazyModeSwitchMap {
    public static final int[] $SwitchMap$app$lazy$LazyThreadSafetyMode = new int[LazyThreadSafetyMode.values().length];

    static {
        $SwitchMap$app$lazy$LazyThreadSafetyMode[LazyThreadSafetyMode.SYNCHRONIZED.ordinal()] = 1;
        $SwitchMap$app$lazy$LazyThreadSafetyMode[LazyThreadSafetyMode.PUBLICATION.ordinal()] = 2;
        $SwitchMap$app$lazy$LazyThreadSafetyMode[LazyThreadSafetyMode.NONE.ordinal()] = 3;
    }
}
