package ads.reward;

public final class SeedGenerator {
    public static long getSeed(int index, long value) {
        return 8990647687754200016L;
    }
}
