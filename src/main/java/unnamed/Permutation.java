package unnamed;

/**
 * One fixed permutation step over a state that the implementing class holds by reference.
 */
interface Permutation {
    void permute(byte[] input, byte[] output);
}
