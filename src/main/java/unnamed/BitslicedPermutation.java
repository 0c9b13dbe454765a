/*
 * Runs one pass of a fixed boolean network over the numbered wire fields of a PermutationState
 * that the caller supplies at construction. The object keeps that state by reference, so every
 * write lands in the shared object. Each step combines wires with AND, AND-NOT, OR and XOR, which
 * act on every bit position separately, so all bit lanes of a wire are computed at once and no
 * step can overflow. Many wires are read before this pass writes them, so the state must hold
 * meaningful values before permute runs, and a second call starts from what the first left
 * behind. The steps must keep their exact order, because temporary wires are overwritten and
 * reused many times and several wires are updated by XOR-folding a fresh value into them.
 */
package unnamed;

/**
 * Holds no data of its own beyond the state reference. Two instances built on the same
 * PermutationState work on the same wires, so calling permute on both mixes their effects.
 */
final class BitslicedPermutation implements Permutation {

    /**
     * Set once by the constructor and never reassigned here. A null state is accepted and only
     * fails with NullPointerException at the first wire access in permute.
     */
    private PermutationState state;


    /**
     * Stores the reference without copying, so later changes made through the caller's reference
     * are seen by permute and the other way round.
     */
    BitslicedPermutation(PermutationState state) {
        this.state = state;
    }

    // Evaluates a fixed bitsliced boolean circuit in place on the wires of the shared state.
    // The byte arrays are not read or written here.
    @Override
    public final void permute(byte[] input, byte[] output) {

        // AND-NOT does most of the work in this circuit: a & ~b keeps the bits of a where b is 0.
        // With w29 = 1100 and w45 = 1010 in the low four bits, ~w45 ends in 0101 and w118 becomes
        // 0100. This temporary is folded into w149 straight away, and the fold must happen before
        // w118 is reused just below.
        state.w118 = state.w29 & ~state.w45;
        state.w149 = state.w118 ^ state.w149;
        state.w118 = state.w53 | state.w45;
        state.w118 = state.w103 ^ state.w118;
        // w88 = w45 ^ w29 feeds two derived wires: w141 takes it XOR w53, and w77 keeps it only
        // where w53 is 0. Both reads come before w88 is rebuilt much later with w37.
        state.w88 = state.w45 ^ state.w29;
        state.w141 = state.w88 ^ state.w53;
        state.w77 = state.w88 & ~state.w53;
        state.w139 = state.w45 & state.w29;
        // The two steps on w140 reduce to w139 & w53. Where w53 is 1, w139 & ~w53 is 0 and the XOR
        // keeps w139. Where w53 is 0, the AND-NOT copies w139 and the XOR cancels it. So w140 ends
        // as w45 & w29 & w53.
        state.w140 = state.w139 & ~state.w53;
        state.w140 = state.w139 ^ state.w140;
        // The OR w53 | w139 is built twice, into w159 and into w112, because w159 is XORed with
        // w103 at once and no longer holds the plain OR.
        state.w159 = state.w53 | state.w139;
        state.w159 = state.w103 ^ state.w159;
        state.w112 = state.w53 | state.w139;
        // Because w139 is w45 & w29, w29 & ~w139 equals w29 & ~w45, the same bits w118 held at the
        // start. Example: w29 = 1100 and w45 = 1010 give w139 = 1000 and w104 = 0100.
        state.w104 = state.w29 & ~state.w139;
        state.w67 = state.w53 | state.w104;
        state.w67 = state.w103 ^ state.w67;
        // w139 & ~w53 is evaluated twice, into w164 and into w129, and each copy is then XORed
        // with a different input wire (w45, w29).
        state.w164 = state.w139 & ~state.w53;
        state.w164 = state.w45 ^ state.w164;
        state.w129 = state.w139 & ~state.w53;
        state.w129 = state.w29 ^ state.w129;
        // w82 is read here before anything in this pass writes it, so its value comes from the
        // state as it stood on entry. The same holds for w72, w117, w59 and other wires combined
        // with their own prior contents, so the state has to be filled before permute is called.
        state.w82 = state.w82 & ~state.w34;
        state.w82 = state.w99 ^ state.w82;
        state.w72 = state.w34 | state.w72;
        state.w72 = state.w100 ^ state.w72;
        state.w72 = state.w50 & ~state.w72;
        state.w72 = state.w82 ^ state.w72;
        // Folding pattern: a computed value is XORed into a longer-lived wire, here w7, so the
        // wire keeps its old contents mixed in instead of being replaced. Folding the same value
        // in again would restore the wire.
        state.w7 = state.w72 ^ state.w7;
        state.w72 = state.w26 & state.w34;
        state.w72 = state.w2 ^ state.w72;
        state.w133 = state.w72 ^ state.w133;
        // Four folds in a chain, each updated wire folded into the next. w25 ends as the XOR of
        // its own entry value with the entry values of w85, w73 and w133 and the fresh w72. w133,
        // w73 and w85 are also left changed and are rewritten right after.
        state.w73 = state.w133 ^ state.w73;
        state.w85 = state.w73 ^ state.w85;
        state.w25 = state.w85 ^ state.w25;
        state.w85 = state.w17 & ~state.w25;
        state.w73 = state.w25 | state.w17;
        // (w25 | w17) ^ w17 equals w25 & ~w17: bits where w17 is 1 cancel to 0 and the others keep
        // w25. With w25 = 1100 and w17 = 1010, the OR is 1110 and the result is 0100. w73 keeps
        // the plain OR, since w133 is modified in place.
        state.w133 = state.w25 | state.w17;
        state.w133 = state.w17 ^ state.w133;
        state.w133 = state.w33 & ~state.w133;
        state.w133 = state.w133 & ~state.w9;
        state.w106 = state.w25 | state.w106;
        // w117 again combines its entry value, here with w34 and w155. The result flows through
        // folds into w132 and then w57, and w57 then drives most of the following block together
        // with w41, w33 and w3.
        state.w117 = state.w117 & ~state.w34;
        state.w117 = state.w155 ^ state.w117;
        state.w132 = state.w117 ^ state.w132;
        state.w57 = state.w132 ^ state.w57;
        state.w132 = state.w57 & state.w41;
        state.w147 = state.w132 ^ state.w147;
        state.w147 = state.w147 | state.w3;
        state.w147 = state.w57 ^ state.w147;
        // x ^ (y & x) equals x & ~y, so w117 becomes w132 & ~w33: where w33 is 1, the AND copies
        // w132 and the XOR cancels it.
        state.w117 = state.w33 & state.w132;
        state.w117 = state.w132 ^ state.w117;
        state.w102 = state.w117 ^ state.w102;
        state.w102 = state.w25 | state.w102;
        // Since w132 was just set to w57 & w41, w41 & ~w132 equals w41 & ~w57. The same bits are
        // recomputed into w100 a few steps later from w41 and w57 directly, as neither changes in
        // between. w155 and w72 both take w33 & ~w117, one copy for each later use.
        state.w117 = state.w41 & ~state.w132;
        state.w155 = state.w33 & ~state.w117;
        state.w72 = state.w33 & ~state.w117;
        state.w72 = state.w3 & ~state.w72;
        state.w82 = state.w117 ^ state.w33;
        state.w100 = state.w41 & ~state.w57;
        state.w100 = state.w33 & state.w100;
        state.w99 = state.w3 & ~state.w100;
        // w119 is folded with w57 only long enough to build w74; it is then overwritten with w33 &
        // w57.
        state.w119 = state.w57 ^ state.w119;
        state.w74 = state.w119 | state.w3;
        state.w74 = state.w25 | state.w74;
        state.w74 = state.w119 ^ state.w74;
        state.w74 = state.w49 | state.w74;
        state.w119 = state.w33 & state.w57;
        state.w56 = state.w119 & ~state.w3;
        state.w124 = state.w57 & ~state.w41;
        // w154 is folded with w57 & ~w41, and w124 then keeps it only where w3 is 1. w154 is read
        // again when w155 is rebuilt below.
        state.w154 = state.w124 ^ state.w154;
        state.w124 = state.w3 & state.w154;
        state.w124 = state.w25 | state.w124;
        // w138 = w57 | w41 and, a few steps on, w66 = w57 ^ w41 are the pair combinations that
        // many later steps of this block reuse.
        state.w138 = state.w57 | state.w41;
        state.w66 = state.w138 ^ state.w66;
        state.w72 = state.w66 ^ state.w72;
        state.w102 = state.w72 ^ state.w102;
        state.w99 = state.w138 ^ state.w99;
        state.w99 = state.w99 & ~state.w25;
        state.w72 = state.w3 & ~state.w57;
        state.w66 = state.w57 ^ state.w41;
        state.w81 = state.w33 & state.w66;
        state.w81 = state.w117 ^ state.w81;
        state.w81 = state.w3 & ~state.w81;
        state.w81 = state.w119 ^ state.w81;
        state.w81 = state.w81 & ~state.w25;
        state.w81 = state.w56 ^ state.w81;
        state.w81 = state.w49 | state.w81;
        state.w81 = state.w102 ^ state.w81;
        // w81 is built in eight steps and ends in a fold into w105. w105 is later read as a gate
        // on several wires in the block driven by w26.
        state.w105 = state.w81 ^ state.w105;
        state.w143 = state.w66 ^ state.w143;
        state.w143 = state.w143 ^ state.w3;
        state.w155 = state.w66 ^ state.w155;
        state.w155 = state.w155 & ~state.w3;
        state.w155 = state.w82 ^ state.w155;
        state.w106 = state.w155 ^ state.w106;
        // w155 is rebuilt three times from w66 with different masks (~w3, w3, then w33 and w3).
        // Each version is consumed, by w106, w99 and w124 in turn, before the next one overwrites
        // it.
        state.w155 = state.w3 & state.w66;
        state.w155 = state.w82 ^ state.w155;
        state.w99 = state.w155 ^ state.w99;
        state.w155 = state.w33 & state.w66;
        state.w155 = state.w132 ^ state.w155;
        state.w155 = state.w155 | state.w3;
        state.w155 = state.w154 ^ state.w155;
        state.w124 = state.w155 ^ state.w124;
        state.w124 = state.w124 & ~state.w49;
        state.w124 = state.w106 ^ state.w124;
        // w0 receives this fold and from here on acts as a control wire: w62, w32, w24 and w54 are
        // later combined with it by AND, OR and AND-NOT.
        state.w0 = state.w124 ^ state.w0;
        state.w124 = state.w33 & ~state.w66;
        state.w124 = state.w138 ^ state.w124;
        state.w124 = state.w124 | state.w3;
        state.w124 = state.w100 ^ state.w124;
        state.w124 = state.w124 & ~state.w25;
        state.w124 = state.w143 ^ state.w124;
        state.w74 = state.w124 ^ state.w74;
        state.w14 = state.w74 ^ state.w14;
        state.w144 = state.w66 ^ state.w144;
        state.w72 = state.w144 ^ state.w72;
        state.w72 = state.w25 | state.w72;
        state.w72 = state.w147 ^ state.w72;
        state.w72 = state.w72 | state.w49;
        state.w72 = state.w99 ^ state.w72;
        // w36 is folded and used at once: w72 = w6 | w36 reads the new w36, so placing that step
        // above the fold would change w72.
        state.w36 = state.w72 ^ state.w36;
        state.w72 = state.w6 | state.w36;
        state.w59 = state.w130 | state.w59;
        state.w59 = state.w18 ^ state.w59;
        // w59 is built from its entry value and folded into w48. w48 then serves as the common
        // mask for a run of wires (w70, w150, w131, w93, w107, w111, w115), each combined with its
        // own entry value, so w48 must be final before that run starts.
        state.w48 = state.w59 ^ state.w48;
        state.w70 = state.w70 & state.w48;
        state.w70 = state.w123 ^ state.w70;
        state.w150 = state.w48 & ~state.w150;
        state.w150 = state.w122 ^ state.w150;
        state.w150 = state.w150 & ~state.w86;
        state.w131 = state.w48 & ~state.w131;
        state.w131 = state.w153 ^ state.w131;
        state.w93 = state.w48 & ~state.w93;
        state.w93 = state.w114 ^ state.w93;
        state.w93 = state.w86 | state.w93;
        state.w93 = state.w70 ^ state.w93;
        // First of two folds into w37 in this pass. The new w37 is used at once; for example, w141
        // ^= w37 flips w141 in place wherever w37 is 1.
        state.w37 = state.w93 ^ state.w37;
        state.w93 = state.w37 | state.w103;
        state.w93 = state.w157 ^ state.w93;
        state.w93 = state.w7 & ~state.w93;
        state.w141 = state.w141 ^ state.w37;
        state.w157 = state.w37 & ~state.w146;
        state.w157 = state.w140 ^ state.w157;
        // w157 ^ (w157 & w7) reduces to w157 & ~w7, and w70 then keeps w61 only where that value
        // is 0.
        state.w70 = state.w157 & state.w7;
        state.w70 = state.w157 ^ state.w70;
        state.w70 = state.w61 & ~state.w70;
        state.w112 = state.w37 | state.w112;
        state.w112 = state.w77 ^ state.w112;
        state.w112 = state.w7 & state.w112;
        // w159 is cleared wherever the new w37 is 1. w118 is then turned into w37 & ~w118, which
        // keeps w37 only where the old w118 is 0.
        state.w159 = state.w159 & ~state.w37;
        state.w159 = state.w89 ^ state.w159;
        state.w159 = state.w7 & ~state.w159;
        state.w118 = state.w37 & ~state.w118;
        state.w118 = state.w146 ^ state.w118;
        state.w159 = state.w118 ^ state.w159;
        state.w158 = state.w158 & ~state.w37;
        state.w158 = state.w53 ^ state.w158;
        state.w93 = state.w158 ^ state.w93;
        state.w93 = state.w61 & state.w93;
        state.w140 = state.w140 & ~state.w37;
        state.w140 = state.w139 ^ state.w140;
        state.w140 = state.w7 & ~state.w140;
        state.w140 = state.w141 ^ state.w140;
        state.w93 = state.w140 ^ state.w93;
        state.w2 = state.w93 ^ state.w2;
        // w93, w140 and w158 all receive the same w135 | w2 here. Each is then reshaped
        // differently: w93 is XORed with w2 | w24, w140 with w24, and w158 becomes an AND-NOT
        // mask. w118 = (w2 | w135) ^ w135 reduces to w2 & ~w135.
        state.w93 = state.w135 | state.w2;
        state.w140 = state.w135 | state.w2;
        state.w141 = state.w135 & ~state.w2;
        state.w158 = state.w135 | state.w2;
        state.w118 = state.w2 | state.w135;
        state.w118 = state.w135 ^ state.w118;
        state.w103 = state.w37 | state.w103;
        state.w103 = state.w149 ^ state.w103;
        state.w67 = state.w37 | state.w67;
        state.w67 = state.w146 ^ state.w67;
        state.w112 = state.w67 ^ state.w112;
        state.w67 = state.w21 & ~state.w37;
        state.w146 = state.w146 & ~state.w37;
        state.w146 = state.w164 ^ state.w146;
        // w164 starts as w37 | w5. After w149 and w89 copy w21 & w164 from it, it is trimmed to
        // w37 & ~w5, since (a | b) & ~b = a & ~b. Both AND copies must be taken before the trim.
        state.w164 = state.w37 | state.w5;
        state.w149 = state.w21 & state.w164;
        state.w89 = state.w21 & state.w164;
        state.w164 = state.w164 & ~state.w5;
        state.w149 = state.w164 ^ state.w149;
        // w149 now holds (w37 & ~w5) ^ (w21 & (w37 | w5)), and w29 is kept only where that value
        // is 0.
        state.w149 = state.w29 & ~state.w149;
        state.w164 = state.w21 & ~state.w37;
        state.w157 = state.w21 & state.w37;
        state.w114 = state.w5 & ~state.w37;
        state.w89 = state.w114 ^ state.w89;
        state.w101 = state.w89 ^ state.w101;
        state.w101 = state.w84 & state.w101;
        state.w114 = state.w21 & state.w114;
        state.w114 = state.w5 ^ state.w114;
        state.w89 = state.w37 & state.w5;
        state.w157 = state.w89 ^ state.w157;
        state.w157 = state.w29 & ~state.w157;
        state.w157 = state.w114 ^ state.w157;
        state.w153 = state.w21 & state.w89;
        state.w153 = state.w29 & ~state.w153;
        state.w153 = state.w120 ^ state.w153;
        state.w101 = state.w153 ^ state.w101;
        // Order matters: w153 reads w101 before w101 is replaced by w121 & w101. Swapping the two
        // would make w153 equal to w121 alone, since (w121 & w101) | w121 = w121. w96 and w149
        // below follow the same read-before-mask order.
        state.w153 = state.w101 | state.w121;
        state.w101 = state.w121 & state.w101;
        state.w120 = state.w21 & ~state.w89;
        state.w120 = state.w29 & ~state.w120;
        state.w122 = state.w21 & ~state.w89;
        state.w122 = state.w37 ^ state.w122;
        state.w96 = state.w122 ^ state.w96;
        state.w96 = state.w84 & ~state.w96;
        state.w164 = state.w89 ^ state.w164;
        state.w122 = state.w29 & state.w164;
        state.w122 = state.w114 ^ state.w122;
        state.w122 = state.w84 & ~state.w122;
        state.w164 = state.w29 & state.w164;
        state.w89 = state.w5 & ~state.w89;
        state.w67 = state.w89 ^ state.w67;
        state.w164 = state.w67 ^ state.w164;
        state.w164 = state.w84 & ~state.w164;
        state.w164 = state.w157 ^ state.w164;
        state.w89 = state.w21 & ~state.w89;
        state.w89 = state.w37 ^ state.w89;
        state.w149 = state.w89 ^ state.w149;
        state.w96 = state.w149 ^ state.w96;
        state.w149 = state.w96 | state.w121;
        state.w149 = state.w164 ^ state.w149;
        // w149 is also XORed with w48, which still holds its folded value. w158 then keeps w149
        // only where w158, still w135 | w2, is 0.
        state.w149 = state.w149 ^ state.w48;
        state.w158 = state.w149 & ~state.w158;
        state.w96 = state.w121 & state.w96;
        state.w96 = state.w164 ^ state.w96;
        // w34 is folded here and becomes a key control wire; the very next step masks w118 (w2 &
        // ~w135) with ~w34.
        state.w34 = state.w96 ^ state.w34;
        state.w96 = state.w118 & ~state.w34;
        state.w120 = state.w89 ^ state.w120;
        state.w122 = state.w120 ^ state.w122;
        state.w101 = state.w122 ^ state.w101;
        state.w52 = state.w101 ^ state.w52;
        state.w153 = state.w122 ^ state.w153;
        state.w62 = state.w153 ^ state.w62;
        // w0 ^ (w62 & ~w0) equals w0 | w62: bits where w0 is 1 stay 1, and bits where w0 is 0 take
        // w62. With w0 = 1100 and w62 = 1010, the AND-NOT gives 0010 and the XOR gives 1110.
        state.w153 = state.w62 & ~state.w0;
        state.w153 = state.w0 ^ state.w153;
        state.w122 = state.w62 & state.w0;
        state.w88 = state.w37 | state.w88;
        state.w88 = state.w129 ^ state.w88;
        // w88 (first w45 ^ w29) is widened with w37 and XORed with w129, then used to keep w7 only
        // where it is 0, before joining w70 in the fold into w22.
        state.w88 = state.w7 & ~state.w88;
        state.w88 = state.w146 ^ state.w88;
        state.w70 = state.w88 ^ state.w70;
        state.w22 = state.w70 ^ state.w22;
        // w98 combines its entry value with w37 and w77 and passes two AND-NOT gates, through w7
        // and w61, before the fold into w4.
        state.w98 = state.w37 | state.w98;
        state.w98 = state.w77 ^ state.w98;
        state.w98 = state.w7 & ~state.w98;
        state.w98 = state.w104 ^ state.w98;
        state.w98 = state.w61 & ~state.w98;
        state.w98 = state.w112 ^ state.w98;
        state.w4 = state.w98 ^ state.w4;
        // From the new w4 and w20, every two-input combination is taken. With w4 = 1100 and w20 =
        // 1010: w98 = 1000, w112 = 0010, w104 = 0100, w146 = 0110 and w129 = 1110. w101 = w129 &
        // ~w20 = 0100, the same bits as w104, and w70 equals w112.
        state.w98 = state.w4 & state.w20;
        state.w112 = state.w20 & ~state.w98;
        state.w104 = state.w4 & ~state.w20;
        state.w77 = state.w104 & ~state.w36;
        state.w70 = state.w20 & ~state.w4;
        state.w88 = state.w36 & state.w70;
        state.w146 = state.w4 ^ state.w20;
        state.w129 = state.w20 | state.w4;
        state.w101 = state.w129 & ~state.w20;
        state.w139 = state.w37 | state.w139;
        state.w139 = state.w113 ^ state.w139;
        state.w139 = state.w139 & state.w7;
        state.w139 = state.w103 ^ state.w139;
        state.w139 = state.w139 & state.w61;
        state.w139 = state.w159 ^ state.w139;
        // w16 is folded here and later paired with w32 to form the full set of combinations around
        // w32.
        state.w16 = state.w139 ^ state.w16;
        state.w107 = state.w48 & ~state.w107;
        state.w107 = state.w13 ^ state.w107;
        state.w107 = state.w86 | state.w107;
        // w111 is ANDed with w48 in the same pattern as w70, and the result is folded into w15
        // together with w150.
        state.w111 = state.w48 & state.w111;
        state.w111 = state.w110 ^ state.w111;
        state.w150 = state.w111 ^ state.w150;
        state.w15 = state.w150 ^ state.w15;
        // w150 = w15 ^ w39 uses the w15 just folded. w15 is folded a second time much later, so
        // this and the following derivations see its first updated value.
        state.w150 = state.w15 ^ state.w39;
        state.w111 = state.w150 & state.w31;
        state.w111 = state.w151 ^ state.w111;
        state.w71 = state.w111 ^ state.w71;
        // w111 = w15 & ~w61 is reused heavily. w61 | w111 equals w15 | w61, so w151 becomes (w15 |
        // w61) & ~w39. w111 ^ (w111 & ~w39) equals w111 & w39, which w110 then masks with w31.
        state.w111 = state.w15 & ~state.w61;
        state.w151 = state.w61 | state.w111;
        state.w151 = state.w151 & ~state.w39;
        state.w110 = state.w111 & ~state.w39;
        state.w110 = state.w111 ^ state.w110;
        state.w110 = state.w110 & state.w31;
        state.w13 = state.w111 ^ state.w39;
        state.w13 = state.w31 & state.w13;
        state.w111 = state.w39 | state.w111;
        state.w139 = state.w15 ^ state.w61;
        state.w136 = state.w139 ^ state.w136;
        // w159 is set to w15 & ~w39 twice. Both assignments store the same bits, because w15 and
        // w39 do not change in between; only the second copy is then combined with w139.
        state.w159 = state.w15 & ~state.w39;
        state.w68 = state.w159 ^ state.w68;
        state.w68 = state.w68 & ~state.w23;
        state.w159 = state.w15 & ~state.w39;
        state.w159 = state.w139 ^ state.w159;
        state.w159 = state.w159 & state.w31;
        state.w159 = state.w151 ^ state.w159;
        state.w159 = state.w23 | state.w159;
        // (w15 | w61 | w39) ^ w15 reduces to (w61 | w39) & ~w15: where w15 is 1, the OR is 1 and
        // the XOR clears it.
        state.w151 = state.w15 | state.w61;
        state.w103 = state.w31 & ~state.w151;
        state.w103 = state.w150 ^ state.w103;
        state.w79 = state.w103 ^ state.w79;
        state.w151 = state.w39 | state.w151;
        state.w151 = state.w15 ^ state.w151;
        // w103 = w61 & ~w15, so w61 & ~w103 equals w61 & w15. w150 starts from that intersection
        // before ORing in w39.
        state.w103 = state.w61 & ~state.w15;
        state.w150 = state.w61 & ~state.w103;
        state.w150 = state.w39 | state.w150;
        state.w150 = state.w103 ^ state.w150;
        state.w150 = state.w31 & state.w150;
        state.w150 = state.w139 ^ state.w150;
        state.w160 = state.w150 ^ state.w160;
        state.w76 = state.w103 ^ state.w76;
        state.w76 = state.w76 & ~state.w23;
        state.w76 = state.w110 ^ state.w76;
        state.w76 = state.w7 & ~state.w76;
        state.w76 = state.w79 ^ state.w76;
        // w32 is folded and all its relations to w16 are taken. w76 = w32 & ~w16, so w79 = w32 &
        // ~w76 equals w32 & w16, the same bits w150 receives below. w89 = w120 | w32 equals w16 |
        // w32, matching w113.
        state.w32 = state.w76 ^ state.w32;
        state.w76 = state.w32 & ~state.w16;
        state.w79 = state.w32 & ~state.w76;
        state.w110 = state.w0 | state.w32;
        state.w150 = state.w32 & state.w16;
        state.w139 = state.w150 & state.w0;
        state.w113 = state.w16 | state.w32;
        state.w120 = state.w16 & ~state.w32;
        state.w89 = state.w120 | state.w32;
        state.w164 = state.w16 ^ state.w32;
        state.w157 = state.w0 | state.w164;
        // w103 (w61 & ~w15) gains w39 and is combined with w13, (w111 ^ w39) & w31 from above. It
        // is then XORed into the entry value of w142, which w7 gates on the way to the fold into
        // w50.
        state.w103 = state.w39 | state.w103;
        state.w13 = state.w103 ^ state.w13;
        state.w142 = state.w13 ^ state.w142;
        state.w142 = state.w7 & state.w142;
        state.w142 = state.w160 ^ state.w142;
        state.w50 = state.w142 ^ state.w50;
        // w142 is reset to w15 & w61 and merged into w111 (now w39 | (w15 & ~w61)). After w31,
        // w128, w94 and w7, the result reaches the fold into w28.
        state.w142 = state.w15 & state.w61;
        state.w111 = state.w142 ^ state.w111;
        state.w111 = state.w31 | state.w111;
        state.w111 = state.w128 ^ state.w111;
        state.w94 = state.w111 ^ state.w94;
        state.w94 = state.w94 & state.w7;
        state.w94 = state.w71 ^ state.w94;
        state.w28 = state.w94 ^ state.w28;
        // After w28 is folded, w28 | w6 is built into w94 and again into w111, because w94 is
        // masked with ~w36 straight away. w160 and w128 both end as w6 & ~w28 & ~w36, while w13
        // keeps w6 & ~w28 without the w36 mask.
        state.w94 = state.w28 | state.w6;
        state.w94 = state.w36 & ~state.w94;
        state.w71 = state.w28 | state.w36;
        state.w111 = state.w28 | state.w6;
        state.w128 = state.w6 & ~state.w28;
        state.w160 = state.w128 & ~state.w36;
        state.w128 = state.w128 & ~state.w36;
        state.w13 = state.w6 & ~state.w28;
        state.w142 = state.w142 & ~state.w39;
        state.w103 = state.w142 & state.w31;
        state.w103 = state.w136 ^ state.w103;
        state.w68 = state.w103 ^ state.w68;
        state.w68 = state.w7 & ~state.w68;
        state.w142 = state.w31 & ~state.w142;
        state.w142 = state.w151 ^ state.w142;
        state.w159 = state.w142 ^ state.w159;
        state.w68 = state.w159 ^ state.w68;
        state.w54 = state.w68 ^ state.w54;
        // w54 is folded and masked at once by ~w0, so both folds must come before this step.
        state.w68 = state.w54 & ~state.w0;
        state.w115 = state.w48 & ~state.w115;
        state.w115 = state.w95 ^ state.w115;
        state.w107 = state.w115 ^ state.w107;
        // First fold into w19. The block that follows combines it with w3, w11, w35, w91, w92,
        // w116, w125 and w134, many of which still hold their entry values, and w57 and w27 gate
        // the results.
        state.w19 = state.w107 ^ state.w19;
        state.w107 = state.w3 & ~state.w19;
        state.w107 = state.w134 ^ state.w107;
        state.w107 = state.w107 & ~state.w11;
        state.w162 = state.w19 | state.w162;
        state.w162 = state.w91 ^ state.w162;
        state.w162 = state.w162 ^ state.w11;
        state.w115 = state.w92 & ~state.w19;
        state.w115 = state.w116 ^ state.w115;
        state.w95 = state.w19 | state.w91;
        state.w95 = state.w3 ^ state.w95;
        state.w108 = state.w95 ^ state.w108;
        state.w95 = state.w35 & ~state.w19;
        state.w95 = state.w92 ^ state.w95;
        state.w95 = state.w95 & state.w11;
        state.w159 = state.w19 | state.w35;
        state.w159 = state.w91 ^ state.w159;
        state.w159 = state.w11 | state.w159;
        state.w142 = state.w19 | state.w35;
        state.w151 = state.w116 ^ state.w19;
        state.w151 = state.w11 & ~state.w151;
        state.w151 = state.w142 ^ state.w151;
        state.w151 = state.w57 | state.w151;
        state.w142 = state.w3 & ~state.w19;
        state.w142 = state.w11 | state.w142;
        state.w103 = state.w134 & ~state.w19;
        state.w103 = state.w134 ^ state.w103;
        state.w126 = state.w103 ^ state.w126;
        state.w126 = state.w57 | state.w126;
        state.w107 = state.w103 ^ state.w107;
        state.w107 = state.w57 | state.w107;
        state.w95 = state.w103 ^ state.w95;
        state.w95 = state.w95 & ~state.w57;
        state.w95 = state.w19 ^ state.w95;
        state.w95 = state.w27 & ~state.w95;
        state.w161 = state.w103 ^ state.w161;
        state.w103 = state.w11 | state.w19;
        state.w151 = state.w103 ^ state.w151;
        state.w151 = state.w27 & ~state.w151;
        state.w103 = state.w116 & ~state.w19;
        state.w103 = state.w35 ^ state.w103;
        state.w103 = state.w103 & state.w11;
        state.w103 = state.w35 ^ state.w103;
        state.w103 = state.w57 | state.w103;
        // w136 takes w19 | w91 while w91 still holds its entry value; w91 is overwritten a few
        // steps later.
        state.w136 = state.w19 | state.w91;
        state.w134 = state.w134 & ~state.w19;
        state.w134 = state.w92 ^ state.w134;
        state.w75 = state.w134 ^ state.w75;
        state.w75 = state.w75 & ~state.w57;
        state.w75 = state.w162 ^ state.w75;
        state.w162 = state.w125 & ~state.w19;
        state.w162 = state.w3 ^ state.w162;
        state.w162 = state.w162 & state.w11;
        state.w162 = state.w136 ^ state.w162;
        state.w126 = state.w162 ^ state.w126;
        state.w116 = state.w116 & ~state.w19;
        state.w116 = state.w91 ^ state.w116;
        state.w91 = state.w11 & ~state.w116;
        state.w91 = state.w115 ^ state.w91;
        state.w103 = state.w91 ^ state.w103;
        state.w151 = state.w103 ^ state.w151;
        // w42 and then w38 are folded from two branches of the w19 block, after all of that
        // block's temporaries are final.
        state.w42 = state.w151 ^ state.w42;
        state.w142 = state.w116 ^ state.w142;
        state.w107 = state.w142 ^ state.w107;
        state.w95 = state.w107 ^ state.w95;
        state.w38 = state.w95 ^ state.w38;
        state.w163 = state.w19 | state.w163;
        state.w163 = state.w125 ^ state.w163;
        state.w159 = state.w163 ^ state.w159;
        state.w159 = state.w159 & ~state.w57;
        state.w159 = state.w161 ^ state.w159;
        state.w159 = state.w27 & ~state.w159;
        state.w159 = state.w126 ^ state.w159;
        // w24 is folded and then paired with w2, w135, w149, w32 and w0 in a long run that ends
        // before the second fold of w15.
        state.w24 = state.w159 ^ state.w24;
        // w93 still holds w135 | w2, so it becomes (w135 | w2) ^ (w2 | w24). w159 is then widened
        // with w135 and w149; as ORs, these only ever add 1 bits.
        state.w159 = state.w2 | state.w24;
        state.w93 = state.w159 ^ state.w93;
        state.w158 = state.w93 ^ state.w158;
        state.w158 = state.w32 & ~state.w158;
        state.w159 = state.w135 | state.w159;
        state.w159 = state.w149 | state.w159;
        state.w89 = state.w24 & state.w89;
        state.w89 = state.w32 ^ state.w89;
        state.w126 = state.w135 | state.w24;
        state.w161 = state.w24 & state.w120;
        state.w125 = state.w2 ^ state.w24;
        state.w95 = state.w149 | state.w125;
        state.w107 = state.w125 & ~state.w135;
        state.w107 = state.w2 ^ state.w107;
        state.w142 = state.w125 ^ state.w135;
        state.w116 = state.w125 & ~state.w135;
        state.w151 = state.w24 & state.w32;
        state.w151 = state.w0 | state.w151;
        state.w151 = state.w89 ^ state.w151;
        // w89 = w2 & ~w24, and below w89 | w24 equals w2 | w24, the same bits w159 held before it
        // was widened.
        state.w89 = state.w2 & ~state.w24;
        state.w103 = state.w89 & ~state.w135;
        state.w103 = state.w103 & ~state.w149;
        state.w159 = state.w89 ^ state.w159;
        state.w159 = state.w32 & ~state.w159;
        state.w91 = state.w89 | state.w24;
        state.w115 = state.w91 ^ state.w135;
        state.w103 = state.w115 ^ state.w103;
        state.w89 = state.w89 & ~state.w149;
        state.w89 = state.w93 ^ state.w89;
        state.w89 = state.w32 & state.w89;
        state.w89 = state.w103 ^ state.w89;
        // w103 = w24 & w2 is the AND counterpart. Masked with ~w149, it feeds w93, which w32 then
        // gates before the w115 chain is XORed in.
        state.w103 = state.w24 & state.w2;
        state.w93 = state.w103 & ~state.w149;
        state.w93 = state.w107 ^ state.w93;
        state.w93 = state.w32 & ~state.w93;
        state.w115 = state.w103 & ~state.w135;
        state.w115 = state.w103 ^ state.w115;
        state.w95 = state.w115 ^ state.w95;
        state.w95 = state.w32 & ~state.w95;
        state.w115 = state.w115 & ~state.w149;
        state.w115 = state.w126 ^ state.w115;
        state.w93 = state.w115 ^ state.w93;
        state.w103 = state.w149 | state.w103;
        state.w103 = state.w142 ^ state.w103;
        state.w159 = state.w103 ^ state.w159;
        state.w103 = state.w164 ^ state.w24;
        state.w142 = state.w24 & ~state.w120;
        state.w142 = state.w150 ^ state.w142;
        state.w115 = state.w24 & state.w150;
        state.w157 = state.w115 ^ state.w157;
        state.w115 = state.w24 & ~state.w135;
        state.w140 = state.w24 ^ state.w140;
        state.w126 = state.w149 & ~state.w140;
        state.w126 = state.w107 ^ state.w126;
        state.w95 = state.w126 ^ state.w95;
        state.w126 = state.w24 & ~state.w164;
        state.w126 = state.w164 ^ state.w126;
        state.w113 = state.w24 & ~state.w113;
        state.w113 = state.w120 ^ state.w113;
        // w107 = w24 & ~w2, so w24 & ~w107 equals w24 & w2. Further down, w107 ^ (w107 & ~w135)
        // reduces to w107 & w135.
        state.w107 = state.w24 & ~state.w2;
        state.w162 = state.w24 & ~state.w107;
        state.w136 = state.w135 | state.w162;
        state.w136 = state.w125 ^ state.w136;
        state.w136 = state.w136 & ~state.w149;
        state.w136 = state.w140 ^ state.w136;
        state.w158 = state.w136 ^ state.w158;
        state.w116 = state.w162 ^ state.w116;
        state.w115 = state.w162 ^ state.w115;
        state.w162 = state.w107 & ~state.w135;
        state.w162 = state.w107 ^ state.w162;
        state.w136 = state.w32 & ~state.w162;
        state.w140 = state.w135 | state.w107;
        state.w140 = state.w107 ^ state.w140;
        state.w140 = state.w149 & ~state.w140;
        state.w140 = state.w125 ^ state.w140;
        state.w136 = state.w140 ^ state.w136;
        state.w140 = state.w149 | state.w107;
        state.w140 = state.w115 ^ state.w140;
        state.w140 = state.w32 & state.w140;
        state.w140 = state.w162 ^ state.w140;
        state.w107 = state.w135 | state.w107;
        state.w107 = state.w91 ^ state.w107;
        state.w107 = state.w149 | state.w107;
        state.w107 = state.w116 ^ state.w107;
        state.w107 = state.w107 ^ state.w32;
        // These steps reuse w76 (w32 & ~w16) and w79 (w32 & w16) from the w32 block. w79 is read
        // here before being replaced by w24 & ~w79.
        state.w116 = state.w24 & ~state.w76;
        state.w116 = state.w79 ^ state.w116;
        state.w91 = state.w0 | state.w116;
        state.w91 = state.w113 ^ state.w91;
        state.w116 = state.w0 | state.w116;
        state.w116 = state.w76 ^ state.w116;
        state.w113 = state.w24 & ~state.w32;
        state.w113 = state.w120 ^ state.w113;
        state.w113 = state.w0 | state.w113;
        state.w113 = state.w142 ^ state.w113;
        state.w79 = state.w24 & ~state.w79;
        state.w79 = state.w164 ^ state.w79;
        state.w79 = state.w0 | state.w79;
        state.w79 = state.w161 ^ state.w79;
        // w24 & ~w32 is formed three times, into w113, w161 and w120, because each copy is
        // modified in place right after. For w161, the XOR with w32 gives w32 | w24, since x ^ (y
        // & ~x) = x | y.
        state.w161 = state.w24 & ~state.w32;
        state.w161 = state.w32 ^ state.w161;
        state.w164 = state.w161 & ~state.w0;
        state.w164 = state.w24 ^ state.w164;
        state.w161 = state.w0 | state.w161;
        state.w76 = state.w24 & state.w76;
        state.w76 = state.w32 ^ state.w76;
        state.w161 = state.w76 ^ state.w161;
        state.w142 = state.w0 | state.w76;
        state.w142 = state.w103 ^ state.w142;
        state.w120 = state.w24 & ~state.w32;
        state.w120 = state.w0 | state.w120;
        state.w120 = state.w126 ^ state.w120;
        // w150 still holds w32 & w16 here. ANDed with w24, XORed with w16 and masked by w0, it
        // gives the last value of the w24 run.
        state.w150 = state.w24 & state.w150;
        state.w150 = state.w16 ^ state.w150;
        state.w150 = state.w0 & state.w150;
        state.w150 = state.w103 ^ state.w150;
        // w87 starts from w163, which still holds the value built in the w19 block, and ends in
        // the fold into w44.
        state.w87 = state.w163 ^ state.w87;
        state.w87 = state.w57 | state.w87;
        state.w87 = state.w108 ^ state.w87;
        state.w87 = state.w87 & state.w27;
        state.w87 = state.w75 ^ state.w87;
        state.w44 = state.w87 ^ state.w44;
        // With w44 newly folded, all combinations with w6 follow. For w44 = 1100 and w6 = 1010:
        // w87 = 0100, w75 = 0010, w103 = 0110, w162 = 1000 and w67 = 1110. w115 = w6 & ~w162 is
        // 0010 again, equal to w75 before w75 is changed.
        state.w87 = state.w44 & ~state.w6;
        state.w75 = state.w6 & ~state.w44;
        // w75 ^ (w75 & ~w28) equals w75 & w28, and w108 keeps that intersection minus w36. Just
        // after, w163 and the new w75 are identical, each w75 & ~w36.
        state.w108 = state.w75 & ~state.w28;
        state.w108 = state.w75 ^ state.w108;
        state.w108 = state.w108 & ~state.w36;
        state.w75 = state.w75 & ~state.w28;
        state.w75 = state.w87 ^ state.w75;
        state.w163 = state.w75 & ~state.w36;
        state.w75 = state.w75 & ~state.w36;
        state.w103 = state.w44 ^ state.w6;
        state.w126 = state.w103 & ~state.w28;
        state.w162 = state.w44 & state.w6;
        state.w115 = state.w6 & ~state.w162;
        state.w71 = state.w115 ^ state.w71;
        state.w125 = state.w28 | state.w115;
        state.w125 = state.w87 ^ state.w125;
        state.w125 = state.w125 ^ state.w36;
        state.w111 = state.w115 ^ state.w111;
        state.w134 = state.w111 & ~state.w36;
        state.w75 = state.w111 ^ state.w75;
        state.w13 = state.w162 ^ state.w13;
        state.w160 = state.w13 ^ state.w160;
        state.w92 = state.w162 & ~state.w28;
        state.w92 = state.w92 & ~state.w36;
        state.w92 = state.w115 ^ state.w92;
        state.w115 = state.w28 | state.w162;
        state.w67 = state.w6 | state.w44;
        state.w114 = state.w67 & ~state.w28;
        // (w28 | w67) ^ w67 reduces to w28 & ~w67. Further on, w67 & ~w6 gives w44 & ~w6, the same
        // bits w87 already held from the start of this block.
        state.w123 = state.w28 | state.w67;
        state.w123 = state.w67 ^ state.w123;
        state.w123 = state.w123 ^ state.w36;
        state.w59 = state.w28 | state.w67;
        state.w59 = state.w87 ^ state.w59;
        state.w72 = state.w59 ^ state.w72;
        state.w59 = state.w67 & ~state.w28;
        state.w59 = state.w162 ^ state.w59;
        state.w59 = state.w59 & ~state.w36;
        state.w87 = state.w67 & ~state.w6;
        state.w163 = state.w87 ^ state.w163;
        state.w126 = state.w87 ^ state.w126;
        state.w128 = state.w126 ^ state.w128;
        state.w126 = state.w36 & ~state.w126;
        state.w126 = state.w111 ^ state.w126;
        state.w111 = state.w28 | state.w87;
        state.w111 = state.w162 ^ state.w111;
        state.w134 = state.w111 ^ state.w134;
        state.w114 = state.w87 ^ state.w114;
        state.w114 = state.w36 | state.w114;
        state.w114 = state.w13 ^ state.w114;
        state.w67 = state.w28 | state.w67;
        state.w67 = state.w103 ^ state.w67;
        state.w59 = state.w67 ^ state.w59;
        // w78 and w69 are read here before this pass writes them, so they contribute their entry
        // values. w48 is then replaced, and its earlier value is no longer available below.
        state.w48 = state.w78 & state.w48;
        state.w48 = state.w69 ^ state.w48;
        state.w86 = state.w48 | state.w86;
        state.w86 = state.w131 ^ state.w86;
        state.w1 = state.w86 ^ state.w1;
        // w1 was just folded. w86 = w17 & w1, and w131 = w17 & ~w86 equals w17 & ~w1. w86 ^ (w86 &
        // ~w25) equals w86 & w25, so w73 ends as w17 & w1 & w25 before being split by w33.
        state.w86 = state.w17 & state.w1;
        state.w131 = state.w17 & ~state.w86;
        state.w131 = state.w25 | state.w131;
        state.w131 = state.w33 & state.w131;
        state.w73 = state.w86 ^ state.w73;
        state.w73 = state.w33 & ~state.w73;
        state.w133 = state.w73 ^ state.w133;
        state.w133 = state.w63 | state.w133;
        state.w73 = state.w86 & ~state.w25;
        state.w73 = state.w86 ^ state.w73;
        state.w86 = state.w33 & state.w73;
        state.w73 = state.w33 & ~state.w73;
        // w48 = w1 ^ w17. w69 and w78 both get w25 | w48, and w48 ^ (w25 | w48) trims w78 to w25 &
        // ~w48. w48 ^ (w48 & ~w25) leaves w67 = w48 & w25.
        state.w48 = state.w1 ^ state.w17;
        state.w69 = state.w25 | state.w48;
        state.w78 = state.w25 | state.w48;
        state.w78 = state.w48 ^ state.w78;
        state.w78 = state.w33 & ~state.w78;
        state.w67 = state.w48 & ~state.w25;
        state.w67 = state.w48 ^ state.w67;
        state.w86 = state.w67 ^ state.w86;
        state.w131 = state.w67 ^ state.w131;
        state.w85 = state.w48 ^ state.w85;
        state.w78 = state.w85 ^ state.w78;
        state.w78 = state.w9 | state.w78;
        state.w78 = state.w131 ^ state.w78;
        state.w78 = state.w63 | state.w78;
        state.w131 = state.w33 & state.w85;
        state.w85 = state.w85 & ~state.w33;
        state.w48 = state.w25 | state.w48;
        state.w48 = state.w1 ^ state.w48;
        state.w67 = state.w1 & ~state.w17;
        state.w67 = state.w67 ^ state.w25;
        state.w85 = state.w67 ^ state.w85;
        state.w103 = state.w25 | state.w1;
        state.w103 = state.w33 & ~state.w103;
        state.w103 = state.w48 ^ state.w103;
        state.w103 = state.w103 & ~state.w9;
        // (w1 | w17) & ~w17 gives w1 & ~w17, the same bits w67 held before w25 was XORed into it.
        state.w48 = state.w1 | state.w17;
        state.w13 = state.w33 & state.w48;
        state.w13 = state.w67 ^ state.w13;
        state.w103 = state.w13 ^ state.w103;
        state.w48 = state.w48 & ~state.w17;
        state.w131 = state.w48 ^ state.w131;
        state.w131 = state.w9 | state.w131;
        state.w131 = state.w86 ^ state.w131;
        state.w131 = state.w63 & state.w131;
        // w65 combines its entry value with w1 and w97 before the fold into w60. w60 then gates
        // most wires of the w6/w44 block built above.
        state.w65 = state.w1 | state.w65;
        state.w65 = state.w97 ^ state.w65;
        state.w60 = state.w65 ^ state.w60;
        state.w65 = state.w38 | state.w60;
        state.w128 = state.w60 & ~state.w128;
        state.w128 = state.w75 ^ state.w128;
        // w71, w94, w115, w92, w72 and w160 each take w60 as a mask on a value from the w6/w44
        // block, and w52 then gates them before the folds into w3, w23 and w5.
        state.w71 = state.w60 & state.w71;
        state.w71 = state.w108 ^ state.w71;
        state.w71 = state.w71 | state.w52;
        state.w108 = state.w60 & ~state.w22;
        state.w75 = state.w22 | state.w108;
        state.w94 = state.w60 & ~state.w94;
        state.w94 = state.w134 ^ state.w94;
        state.w115 = state.w60 & ~state.w115;
        state.w115 = state.w163 ^ state.w115;
        state.w115 = state.w52 | state.w115;
        state.w163 = state.w22 | state.w60;
        state.w92 = state.w60 & state.w92;
        state.w92 = state.w125 ^ state.w92;
        state.w71 = state.w92 ^ state.w71;
        state.w3 = state.w71 ^ state.w3;
        state.w59 = state.w60 & ~state.w59;
        state.w59 = state.w126 ^ state.w59;
        state.w115 = state.w59 ^ state.w115;
        state.w115 = state.w115 ^ state.w17;
        // w59 = w60 & w22, and w126 = w22 & ~w60. Taking w126 out of w22 leaves w22 & w60, so w92
        // equals w59. w71 uses the same w126 with w38.
        state.w59 = state.w60 & state.w22;
        state.w126 = state.w22 & ~state.w60;
        state.w71 = state.w38 & ~state.w126;
        state.w92 = state.w22 & ~state.w126;
        state.w72 = state.w60 & state.w72;
        state.w72 = state.w123 ^ state.w72;
        state.w72 = state.w52 | state.w72;
        state.w72 = state.w94 ^ state.w72;
        state.w23 = state.w72 ^ state.w23;
        state.w160 = state.w60 & state.w160;
        state.w160 = state.w114 ^ state.w160;
        state.w160 = state.w160 & ~state.w52;
        state.w160 = state.w128 ^ state.w160;
        state.w5 = state.w160 ^ state.w5;
        state.w160 = state.w60 ^ state.w22;
        // w127 combines its entry value with w1 and w80 and is folded into w10. It is then reused
        // as a temporary: (w25 | w1) ^ w1 gives w25 & ~w1.
        state.w127 = state.w1 | state.w127;
        state.w127 = state.w80 ^ state.w127;
        state.w10 = state.w127 ^ state.w10;
        state.w127 = state.w1 & ~state.w25;
        state.w127 = state.w17 ^ state.w127;
        state.w73 = state.w127 ^ state.w73;
        state.w127 = state.w25 | state.w1;
        state.w127 = state.w1 ^ state.w127;
        state.w80 = state.w33 & ~state.w127;
        state.w80 = state.w69 ^ state.w80;
        state.w80 = state.w9 | state.w80;
        state.w137 = state.w1 | state.w137;
        state.w137 = state.w152 ^ state.w137;
        // w8 is folded and then used as an AND mask on several wires from the w24 run (w151, w157,
        // w76, w120, w161, w110 and, inverted, w164), each then steered by w62.
        state.w8 = state.w137 ^ state.w8;
        state.w151 = state.w8 & state.w151;
        state.w151 = state.w116 ^ state.w151;
        state.w151 = state.w62 & state.w151;
        state.w157 = state.w8 & state.w157;
        state.w157 = state.w79 ^ state.w157;
        state.w157 = state.w157 | state.w62;
        state.w76 = state.w8 & state.w76;
        state.w76 = state.w139 ^ state.w76;
        state.w76 = state.w62 | state.w76;
        state.w120 = state.w8 & state.w120;
        state.w120 = state.w91 ^ state.w120;
        state.w120 = state.w120 & ~state.w62;
        state.w161 = state.w8 & state.w161;
        state.w161 = state.w113 ^ state.w161;
        state.w76 = state.w161 ^ state.w76;
        // w41 is folded from the w76 and w161 branch. From here on it differs from the value
        // paired with w57 at the start, and the later w57 pairs read this new one.
        state.w41 = state.w76 ^ state.w41;
        state.w164 = state.w8 & ~state.w164;
        state.w164 = state.w142 ^ state.w164;
        state.w157 = state.w164 ^ state.w157;
        state.w27 = state.w157 ^ state.w27;
        // With w27 just folded, w5 ^ (w5 & ~w27) equals w5 & w27. The next steps add w27 | w5, w5
        // ^ w27 and w5 & ~w27.
        state.w157 = state.w5 & ~state.w27;
        state.w157 = state.w5 ^ state.w157;
        state.w142 = state.w27 | state.w5;
        state.w76 = state.w5 ^ state.w27;
        state.w161 = state.w5 & ~state.w27;
        state.w151 = state.w164 ^ state.w151;
        // w151, the w8-gated value combined with w164, is folded into w31; w31 is later read with
        // the second fold of w15 and with w39 at the end.
        state.w31 = state.w151 ^ state.w31;
        state.w110 = state.w8 & state.w110;
        state.w110 = state.w150 ^ state.w110;
        state.w120 = state.w110 ^ state.w120;
        // w84 is folded and its pairs with w5 are taken at once. w84 was read with its entry value
        // earlier in the w21 block, so the order decides which value those steps saw.
        state.w84 = state.w120 ^ state.w84;
        state.w120 = state.w5 | state.w84;
        state.w110 = state.w5 & ~state.w84;
        // w58 gets its fold from w64's entry value and w1. With w34: w151 = w34 & ~w58, so w164 =
        // w58 | w151 equals w58 | w34, the same bits w113 receives. w91 = w58 & ~w34, and w139 =
        // w58 & ~w91 equals w58 & w34.
        state.w64 = state.w64 & ~state.w1;
        state.w64 = state.w145 ^ state.w64;
        state.w58 = state.w64 ^ state.w58;
        state.w64 = state.w42 & state.w58;
        state.w145 = state.w34 ^ state.w58;
        state.w150 = state.w42 & state.w145;
        state.w151 = state.w34 & ~state.w58;
        state.w164 = state.w58 | state.w151;
        state.w113 = state.w34 | state.w58;
        state.w91 = state.w58 & ~state.w34;
        state.w139 = state.w58 & ~state.w91;
        state.w79 = state.w50 & ~state.w91;
        state.w116 = state.w1 & ~state.w25;
        state.w137 = state.w116 & ~state.w33;
        state.w137 = state.w9 | state.w137;
        state.w137 = state.w85 ^ state.w137;
        state.w133 = state.w137 ^ state.w133;
        // w40 is folded and steers three wires from the w24 run into the second folds of w15, w37
        // and w19. It also steers w89 into a plain XOR with w1.
        state.w40 = state.w133 ^ state.w40;
        state.w140 = state.w40 & ~state.w140;
        state.w140 = state.w136 ^ state.w140;
        state.w15 = state.w140 ^ state.w15;
        state.w140 = state.w15 & ~state.w23;
        state.w136 = state.w31 | state.w15;
        state.w133 = state.w15 & state.w23;
        state.w89 = state.w40 & ~state.w89;
        state.w89 = state.w158 ^ state.w89;
        state.w89 = state.w89 ^ state.w1;
        state.w158 = state.w89 & state.w115;
        state.w95 = state.w40 & ~state.w95;
        state.w95 = state.w107 ^ state.w95;
        state.w37 = state.w95 ^ state.w37;
        state.w95 = state.w37 & ~state.w5;
        state.w107 = state.w5 | state.w37;
        state.w93 = state.w40 & state.w93;
        state.w93 = state.w159 ^ state.w93;
        state.w19 = state.w93 ^ state.w19;
        state.w93 = state.w19 & ~state.w27;
        state.w159 = state.w27 | state.w19;
        state.w116 = state.w33 & state.w116;
        state.w116 = state.w127 ^ state.w116;
        state.w116 = state.w9 | state.w116;
        state.w116 = state.w73 ^ state.w116;
        state.w131 = state.w116 ^ state.w131;
        // w26 is folded. w113 still holds w34 | w58, so w26 & ~w113 keeps w26 only where both are
        // 0.
        state.w26 = state.w131 ^ state.w26;
        state.w131 = state.w26 & ~state.w113;
        state.w131 = state.w42 & state.w131;
        state.w73 = state.w26 & ~state.w58;
        state.w73 = state.w42 | state.w73;
        state.w113 = state.w113 ^ state.w26;
        state.w131 = state.w113 ^ state.w131;
        state.w127 = state.w26 & state.w34;
        state.w127 = state.w58 ^ state.w127;
        state.w127 = state.w42 & state.w127;
        state.w137 = state.w26 & ~state.w91;
        state.w137 = state.w151 ^ state.w137;
        state.w85 = state.w42 & state.w137;
        state.w85 = state.w139 ^ state.w85;
        state.w152 = state.w26 & state.w164;
        state.w152 = state.w34 ^ state.w152;
        state.w64 = state.w152 ^ state.w64;
        state.w64 = state.w50 & state.w64;
        // w152 = w135 | w26. w69 and w152 both become w2 | w152, and the XOR with w26 trims w152
        // to (w2 | w135) & ~w26.
        state.w152 = state.w135 | state.w26;
        state.w69 = state.w2 | state.w152;
        state.w152 = state.w2 | state.w152;
        state.w152 = state.w26 ^ state.w152;
        state.w128 = state.w26 & ~state.w34;
        state.w128 = state.w145 ^ state.w128;
        state.w114 = state.w42 & state.w128;
        state.w128 = state.w128 & ~state.w42;
        state.w72 = state.w26 & ~state.w139;
        state.w72 = state.w58 ^ state.w72;
        // w94 = w26 & w135 feeds w123 and w134, each then gated by w105. w134 is also combined
        // with w48 and w10 before w25 is XORed in near the end.
        state.w94 = state.w26 & state.w135;
        state.w123 = state.w94 & ~state.w34;
        state.w123 = state.w118 ^ state.w123;
        state.w123 = state.w123 & ~state.w105;
        state.w125 = state.w94 & ~state.w2;
        state.w134 = state.w94 ^ state.w2;
        state.w134 = state.w134 | state.w34;
        state.w134 = state.w94 ^ state.w134;
        state.w134 = state.w105 | state.w134;
        state.w97 = state.w26 & ~state.w91;
        state.w97 = state.w91 ^ state.w97;
        state.w97 = state.w97 & ~state.w42;
        state.w97 = state.w137 ^ state.w97;
        state.w79 = state.w97 ^ state.w79;
        state.w97 = state.w135 ^ state.w26;
        state.w69 = state.w97 ^ state.w69;
        // w137 = w34 & w69 must read w69 before it is replaced by w34 & ~w69; together, the two
        // split the updated w69 by w34.
        state.w137 = state.w34 & state.w69;
        state.w137 = state.w105 | state.w137;
        state.w69 = state.w34 & ~state.w69;
        state.w86 = state.w2 | state.w97;
        state.w48 = state.w86 | state.w34;
        state.w48 = state.w152 ^ state.w48;
        state.w134 = state.w48 ^ state.w134;
        state.w134 = state.w10 & state.w134;
        state.w86 = state.w86 & ~state.w34;
        // w48 = w26 & ~w135, so w26 & ~w48 equals w26 & w135, the same bits as w94. w48 is then
        // rebuilt through w2, w94, w34 and w97.
        state.w48 = state.w26 & ~state.w135;
        state.w96 = state.w48 ^ state.w96;
        state.w96 = state.w96 & ~state.w105;
        state.w152 = state.w48 ^ state.w2;
        state.w48 = state.w26 & ~state.w48;
        state.w48 = state.w2 | state.w48;
        state.w48 = state.w94 ^ state.w48;
        state.w48 = state.w34 & ~state.w48;
        state.w48 = state.w97 ^ state.w48;
        // w13, w128, w113, w72, w150 and w85 mix w26, w42, w58 and w50, and w4 gates the result
        // before the second fold into w7.
        state.w13 = state.w26 & state.w91;
        state.w13 = state.w91 ^ state.w13;
        state.w13 = state.w42 & ~state.w13;
        state.w13 = state.w113 ^ state.w13;
        state.w64 = state.w13 ^ state.w64;
        state.w13 = state.w26 & ~state.w34;
        state.w13 = state.w58 ^ state.w13;
        state.w128 = state.w13 ^ state.w128;
        state.w128 = state.w50 & ~state.w128;
        state.w113 = state.w42 & ~state.w13;
        state.w113 = state.w72 ^ state.w113;
        state.w113 = state.w50 & state.w113;
        state.w72 = state.w26 & ~state.w145;
        state.w72 = state.w145 ^ state.w72;
        state.w150 = state.w72 ^ state.w150;
        state.w150 = state.w50 & ~state.w150;
        state.w150 = state.w85 ^ state.w150;
        state.w150 = state.w4 | state.w150;
        state.w72 = state.w42 & ~state.w72;
        state.w85 = state.w26 & ~state.w151;
        state.w85 = state.w145 ^ state.w85;
        state.w85 = state.w42 | state.w85;
        state.w85 = state.w13 ^ state.w85;
        state.w113 = state.w85 ^ state.w113;
        state.w150 = state.w113 ^ state.w150;
        state.w7 = state.w150 ^ state.w7;
        // The second fold into w7 took effect just above. w136 (w31 | w15, built after the second
        // fold of w15) is now masked with the new w7.
        state.w136 = state.w7 & state.w136;
        state.w150 = state.w26 & ~state.w34;
        state.w150 = state.w139 ^ state.w150;
        state.w139 = state.w42 & ~state.w150;
        state.w139 = state.w150 ^ state.w139;
        state.w150 = state.w26 & state.w58;
        state.w150 = state.w145 ^ state.w150;
        state.w145 = state.w42 & state.w150;
        state.w145 = state.w34 ^ state.w145;
        state.w145 = state.w50 & state.w145;
        state.w145 = state.w127 ^ state.w145;
        state.w145 = state.w4 | state.w145;
        state.w73 = state.w150 ^ state.w73;
        state.w128 = state.w73 ^ state.w128;
        state.w145 = state.w128 ^ state.w145;
        state.w21 = state.w145 ^ state.w21;
        // w21 was just folded. w145 = w37 & ~w21, so w37 & ~w145 gives w128 = w37 & w21. w85 and
        // w13 both start as w5 | w113, and w95 | w84 is likewise built twice, into w145 and w95.
        state.w145 = state.w37 & ~state.w21;
        state.w128 = state.w37 & ~state.w145;
        state.w107 = state.w145 ^ state.w107;
        state.w107 = state.w107 & ~state.w84;
        state.w107 = state.w21 ^ state.w107;
        state.w73 = state.w5 | state.w145;
        state.w73 = state.w37 ^ state.w73;
        state.w73 = state.w84 | state.w73;
        state.w150 = state.w5 | state.w145;
        state.w127 = state.w145 & ~state.w5;
        state.w113 = state.w21 & ~state.w37;
        state.w85 = state.w5 | state.w113;
        state.w13 = state.w5 | state.w113;
        state.w13 = state.w128 ^ state.w13;
        state.w128 = state.w37 | state.w113;
        state.w85 = state.w128 ^ state.w85;
        state.w85 = state.w84 | state.w85;
        state.w128 = state.w128 & ~state.w5;
        state.w128 = state.w21 ^ state.w128;
        state.w85 = state.w128 ^ state.w85;
        state.w113 = state.w113 & ~state.w5;
        state.w113 = state.w145 ^ state.w113;
        state.w110 = state.w113 ^ state.w110;
        state.w113 = state.w37 | state.w21;
        state.w95 = state.w113 ^ state.w95;
        state.w113 = state.w84 & ~state.w95;
        state.w113 = state.w21 ^ state.w113;
        state.w73 = state.w95 ^ state.w73;
        state.w95 = state.w21 ^ state.w5;
        state.w145 = state.w95 | state.w84;
        state.w145 = state.w127 ^ state.w145;
        state.w95 = state.w95 | state.w84;
        state.w95 = state.w13 ^ state.w95;
        state.w13 = state.w21 ^ state.w37;
        state.w150 = state.w13 ^ state.w150;
        state.w120 = state.w150 ^ state.w120;
        state.w150 = state.w26 & state.w164;
        state.w72 = state.w150 ^ state.w72;
        state.w72 = state.w50 & state.w72;
        state.w72 = state.w131 ^ state.w72;
        state.w72 = state.w72 & ~state.w4;
        state.w72 = state.w79 ^ state.w72;
        // Second fold into w57. The following steps store w57 & ~w41 in both w72 and w79, and w57
        // & w41 in three wires (w131, w150, w128), each a separate copy.
        state.w57 = state.w72 ^ state.w57;
        state.w72 = state.w57 & ~state.w41;
        state.w79 = state.w57 & ~state.w41;
        state.w131 = state.w57 & state.w41;
        state.w150 = state.w57 & state.w41;
        state.w13 = state.w57 & state.w3;
        state.w127 = state.w41 ^ state.w57;
        state.w127 = state.w3 & state.w127;
        state.w128 = state.w57 & state.w41;
        state.w164 = state.w26 & state.w164;
        state.w164 = state.w151 ^ state.w164;
        state.w114 = state.w164 ^ state.w114;
        state.w114 = state.w50 & ~state.w114;
        state.w114 = state.w139 ^ state.w114;
        state.w114 = state.w114 & ~state.w4;
        state.w114 = state.w64 ^ state.w114;
        // w47 is folded once in this pass, from the chain that ends with the ~w4 mask.
        state.w47 = state.w114 ^ state.w47;
        // w114 = w135 & ~w26, so w114 | w26 equals w135 | w26. w64 then drops the w2 bits and is
        // XORed with w135 to form w139.
        state.w114 = state.w135 & ~state.w26;
        state.w64 = state.w114 | state.w26;
        state.w139 = state.w64 & ~state.w2;
        state.w139 = state.w135 ^ state.w139;
        state.w86 = state.w139 ^ state.w86;
        state.w137 = state.w86 ^ state.w137;
        state.w134 = state.w137 ^ state.w134;
        // w134 is XORed with w25 but not folded back into it, so w25 keeps its value. w137 and
        // w164 both become w115 | w134, and w86 and w151 both become w134 & ~w115.
        state.w134 = state.w134 ^ state.w25;
        state.w137 = state.w115 | state.w134;
        state.w86 = state.w134 & ~state.w115;
        state.w164 = state.w115 | state.w134;
        state.w151 = state.w134 & ~state.w115;
        state.w69 = state.w139 ^ state.w69;
        state.w64 = state.w64 & ~state.w2;
        state.w64 = state.w64 & ~state.w34;
        state.w64 = state.w125 ^ state.w64;
        state.w64 = state.w10 & ~state.w64;
        state.w141 = state.w114 ^ state.w141;
        state.w141 = state.w141 | state.w34;
        state.w141 = state.w2 ^ state.w141;
        state.w141 = state.w105 | state.w141;
        // w125 = w135 ^ (w2 | w114). The same w2 | w114 is rebuilt at the end into w67, because
        // w125 is overwritten in between.
        state.w125 = state.w2 | state.w114;
        state.w125 = state.w135 ^ state.w125;
        state.w91 = state.w34 & state.w125;
        state.w91 = state.w152 ^ state.w91;
        state.w91 = state.w91 & ~state.w105;
        state.w91 = state.w48 ^ state.w91;
        state.w125 = state.w125 & ~state.w34;
        state.w125 = state.w97 ^ state.w125;
        state.w141 = state.w125 ^ state.w141;
        // w114 ^ (w114 & ~w2) reduces to w114 & w2, which is w135 & w2 & ~w26.
        state.w125 = state.w114 & ~state.w2;
        state.w125 = state.w114 ^ state.w125;
        state.w125 = state.w34 & state.w125;
        state.w125 = state.w118 ^ state.w125;
        state.w123 = state.w125 ^ state.w123;
        state.w123 = state.w10 & ~state.w123;
        state.w123 = state.w91 ^ state.w123;
        // Last fold: w39 takes the w10-gated result. w39 & ~w31 is stored into w123 and w125, w39
        // & w31 into w118 and w48, and w31 ^ w39 into w91.
        state.w39 = state.w123 ^ state.w39;
        state.w123 = state.w39 & ~state.w31;
        state.w91 = state.w31 ^ state.w39;
        state.w125 = state.w39 & ~state.w31;
        state.w118 = state.w39 & state.w31;
        state.w48 = state.w39 & state.w31;
        // w67 ends as w97 ^ (w2 | w114), with w97 = w135 ^ w26 from earlier. Like every other wire
        // written here, it stays in the state when permute returns.
        state.w67 = state.w2 | state.w114;
        state.w67 = state.w97 ^ state.w67;
    }
}
