package unnamed;

/**
 * One step over a shared CipherState; implementers work on the state's words.
 */
interface BlockTransform {

    /**
     * Reads input and writes the result into output, which the caller supplies.
     */
    void transform(byte[] input, byte[] output);
}
