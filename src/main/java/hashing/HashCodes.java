package hashing;

/** Steps of a generated hashCode (PsConfigurations). */
public final class HashCodes {
    private HashCodes() {
    }

    /** Adds a long field's hash to the running hash, then multiplies by the step's multiplier. */
    public static int addLong(long value, int hash, int multiplier) {
        // Overflow wraps silently. Example: hash 1, value 2, multiplier 31 gives (1 + 2) * 31 =
        // 93.
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
