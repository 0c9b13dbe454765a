/*
 * Applies one fixed, straight-line boolean circuit to the bit-sliced words held in a shared
 * SliceState object, behind the Permutation interface. The constructor stores a reference to that
 * object, and each call to permute reads and rewrites its numbered fields in place, so anyone else
 * holding the same SliceState sees the new values afterwards. Only AND, OR, XOR and AND-NOT
 * appear, so every bit position of the words is computed independently of all the others. Many
 * fields serve as both inputs and scratch space, which makes the exact order of the assignments
 * part of the result.
 */
package unnamed;

/**
 * Keeps no data of its own besides the state reference. Repeated permute calls on the same object
 * apply the circuit again to whatever the previous call left behind, so the outcome depends on how
 * many times it has been invoked.
 */
final class BitsliceRound implements Permutation {
  /**
   * Assigned only in the constructor, but the object it points to is mutated on every permute
   * call. Two instances built with the same SliceState operate on one shared set of words.
   */
  private SliceState state;

  /**
   * The reference is stored as given, so the instance works on the caller's object and not on a
   * copy. A null argument is accepted here and only fails with a NullPointerException at the first
   * field access inside permute.
   */
  BitsliceRound(final SliceState state) {
    this.state = state;
  }

  /**
   * Runs a fixed boolean circuit over the shared state words, updating them in place.
   * The byte arrays are not read or written.
   */
  @Override
  public final void permute(final byte[] input, final byte[] output) {
    // Folds s120 and s25 into s160 and then into s148. s160 is overwritten with s150 ^ s39 shortly
    // after, so from then on this combination survives only inside s148. Per bit, s120=1, s160=0,
    // s25=1 gives 0, which leaves that bit of s148 unchanged.
    this.state.s160 = this.state.s120 ^ this.state.s160;
    this.state.s160 = this.state.s160 ^ this.state.s25;
    this.state.s148 = this.state.s160 ^ this.state.s148;
    // s121 becomes s150 ^ (s25 & s121) using the incoming s150. This must run before s150 is
    // reassigned to s1 ^ s55 just below; moved later, s121 would mix in the wrong word.
    this.state.s121 = this.state.s25 & this.state.s121;
    this.state.s121 = this.state.s150 ^ this.state.s121;
    this.state.s150 = this.state.s1 ^ this.state.s55;
    this.state.s160 = this.state.s150 ^ this.state.s39;
    // (s39 | s150) ^ s150 reduces to s39 & ~s150. With s39=1 and s150=0 the result is 1; with both
    // at 1 it is 1 ^ 1 = 0. The same OR is rebuilt right after, because s120 has already been
    // consumed into s73 and is now free for reuse.
    this.state.s120 = this.state.s39 | this.state.s150;
    this.state.s120 = this.state.s150 ^ this.state.s120;
    this.state.s73 = this.state.s120 ^ this.state.s73;
    this.state.s120 = this.state.s39 | this.state.s150;
    this.state.s120 = this.state.s120 & ~this.state.s63;
    this.state.s120 = this.state.s155 ^ this.state.s120;
    this.state.s145 = this.state.s120 ^ this.state.s145;
    // Builds ((s1 & ~s39) ^ s55 | s63) ^ s138, ORs in s47, then XORs the s73 that was updated
    // above. s138 is read here as an incoming word before it becomes scratch further down, so
    // moving this chain later would change the result.
    this.state.s120 = this.state.s1 & ~this.state.s39;
    this.state.s120 = this.state.s55 ^ this.state.s120;
    this.state.s120 = this.state.s63 | this.state.s120;
    this.state.s120 = this.state.s138 ^ this.state.s120;
    this.state.s120 = this.state.s47 | this.state.s120;
    this.state.s120 = this.state.s73 ^ this.state.s120;
    // s73 is recycled into s121 ^ (s63 & ~(s147 ^ ((s1 ^ s17) & s25))), using the s121 just
    // computed and the incoming s147. The result is folded into s99 and, through it, into s26.
    // s147 must still hold its input value here, because it is reassigned to s55 & s1 immediately
    // afterwards.
    this.state.s73 = this.state.s1 ^ this.state.s17;
    this.state.s73 = this.state.s73 & this.state.s25;
    this.state.s73 = this.state.s147 ^ this.state.s73;
    this.state.s73 = this.state.s63 & ~this.state.s73;
    this.state.s73 = this.state.s121 ^ this.state.s73;
    this.state.s99 = this.state.s73 ^ this.state.s99;
    this.state.s26 = this.state.s99 ^ this.state.s26;
    // Both scratch values are held for a long stretch. s99 (s26 & ~s42) is next read when it is
    // combined with s153, and s73 (s42 | s26) when it is combined with the s4-derived s125.
    // Neither field may be reused in between.
    this.state.s99 = this.state.s26 & ~this.state.s42;
    this.state.s73 = this.state.s42 | this.state.s26;
    // s55 & s1 is a shared subterm. It is read below masked by s63, masked by ~s39 and ORed with
    // s39, and only then reduced to s55 & ~s1, so s147 must keep this value until all of those
    // reads are done.
    this.state.s147 = this.state.s55 & this.state.s1;
    this.state.s138 = this.state.s147 & this.state.s63;
    this.state.s138 = this.state.s141 ^ this.state.s138;
    this.state.s138 = this.state.s138 & ~this.state.s47;
    // s70 accumulates s135 ^ s147 and is then forced to 1 wherever s47 is 1. It stays untouched
    // until it is XORed with a later s147, masked by ~s31 and folded into s8.
    this.state.s135 = this.state.s147 ^ this.state.s135;
    this.state.s70 = this.state.s135 ^ this.state.s70;
    this.state.s70 = this.state.s47 | this.state.s70;
    this.state.s135 = this.state.s147 & ~this.state.s39;
    this.state.s135 = this.state.s150 ^ this.state.s135;
    this.state.s135 = this.state.s63 | this.state.s135;
    // s160 here still holds s150 ^ s39, with s150 = s1 ^ s55. The s135 chain combines it with s63
    // | (s150 ^ (s147 & ~s39)) before the result moves into s85.
    this.state.s135 = this.state.s160 ^ this.state.s135;
    // s85 takes s135, is forced to 1 wherever s31 is 1, XORs s72 and is folded into s58. Right
    // afterwards s85 and s72 are reused as s42 & ~s58 and s26 & ~s58, and both stay parked until
    // the s4 block consumes them.
    this.state.s85 = this.state.s135 ^ this.state.s85;
    this.state.s85 = this.state.s85 | this.state.s31;
    this.state.s85 = this.state.s72 ^ this.state.s85;
    this.state.s58 = this.state.s85 ^ this.state.s58;
    this.state.s85 = this.state.s42 & ~this.state.s58;
    this.state.s72 = this.state.s26 & ~this.state.s58;
    this.state.s135 = this.state.s39 | this.state.s147;
    this.state.s135 = this.state.s91 ^ this.state.s135;
    // (s147 & ~s39) ^ s147 reduces to s147 & s39. With s147=1 and s39=1 this is 0 ^ 1 = 1; with
    // s39=0 it is 1 ^ 1 = 0. s91 keeps the value until it is XORed into the s157 chain.
    this.state.s91 = this.state.s147 & ~this.state.s39;
    this.state.s91 = this.state.s147 ^ this.state.s91;
    // Reads s89 as an incoming word before s89 is reused inside the s6/s60 expansion. The
    // resulting s150 then flows through s138, gets masked by s31, and with s120 updates s60.
    this.state.s150 = this.state.s91 & ~this.state.s63;
    this.state.s150 = this.state.s89 ^ this.state.s150;
    this.state.s138 = this.state.s150 ^ this.state.s138;
    this.state.s138 = this.state.s138 | this.state.s31;
    this.state.s138 = this.state.s120 ^ this.state.s138;
    // From here until s66 is updated, the code expands s6, s14, s38 and the new s60 into many
    // partial products stored in free fields. These are later combined with s30 and then s22 to
    // update s29, s33, s51 and s55, so the fields must keep their values until then.
    this.state.s60 = this.state.s138 ^ this.state.s60;
    this.state.s138 = this.state.s6 & this.state.s60;
    this.state.s120 = this.state.s6 & ~this.state.s60;
    this.state.s120 = this.state.s120 & this.state.s14;
    this.state.s120 = this.state.s60 ^ this.state.s120;
    this.state.s111 = this.state.s60 ^ this.state.s111;
    this.state.s150 = this.state.s60 & ~this.state.s38;
    // s89 and s150 receive the same value, s6 & s60 & ~s38. s89 keeps it to be ORed with s30
    // later, while s150 is carried on through s60, s161 and ~s14.
    this.state.s89 = this.state.s6 & this.state.s150;
    this.state.s150 = this.state.s6 & this.state.s150;
    this.state.s150 = this.state.s60 ^ this.state.s150;
    this.state.s161 = this.state.s150 ^ this.state.s161;
    this.state.s150 = this.state.s150 & ~this.state.s14;
    this.state.s150 = this.state.s60 ^ this.state.s150;
    // s141 = s38 & ~s60. The next two steps turn (s6 & s141) ^ s141 into s141 & ~s6 and then mask
    // it with ~s14. Example: s38=1, s60=0, s6=0, s14=0 gives s141=1, s6 & s141=0, s155=1, and
    // still 1 after the mask.
    this.state.s141 = this.state.s38 & ~this.state.s60;
    this.state.s155 = this.state.s6 & this.state.s141;
    this.state.s155 = this.state.s141 ^ this.state.s155;
    this.state.s155 = this.state.s155 & ~this.state.s14;
    this.state.s141 = this.state.s6 & this.state.s141;
    this.state.s141 = this.state.s14 & ~this.state.s141;
    this.state.s141 = this.state.s111 ^ this.state.s141;
    this.state.s111 = this.state.s38 | this.state.s60;
    this.state.s106 = this.state.s6 & ~this.state.s111;
    this.state.s138 = this.state.s111 ^ this.state.s138;
    this.state.s138 = this.state.s14 & ~this.state.s138;
    // (s38 | s60) & ~s60 reduces to s38 & ~s60. s132 then becomes (s38 | s60) ^ (s6 & s38 & ~s60),
    // because s111 still holds the OR.
    this.state.s132 = this.state.s111 & ~this.state.s60;
    this.state.s132 = this.state.s6 & ~this.state.s132;
    this.state.s132 = this.state.s111 ^ this.state.s132;
    // s111 is reused as s38 & s60. The next product, s60 & ~s111, reduces to s60 & ~s38, and s108
    // builds on it.
    this.state.s111 = this.state.s38 & this.state.s60;
    this.state.s97 = this.state.s111 ^ this.state.s6;
    this.state.s97 = this.state.s14 | this.state.s97;
    this.state.s108 = this.state.s60 & ~this.state.s111;
    this.state.s110 = this.state.s6 & ~this.state.s108;
    this.state.s66 = this.state.s110 & this.state.s14;
    this.state.s110 = this.state.s14 | this.state.s110;
    this.state.s110 = this.state.s159 ^ this.state.s110;
    this.state.s108 = this.state.s6 & ~this.state.s108;
    this.state.s108 = this.state.s111 ^ this.state.s108;
    this.state.s97 = this.state.s108 ^ this.state.s97;
    this.state.s92 = this.state.s111 ^ this.state.s92;
    this.state.s92 = this.state.s14 & this.state.s92;
    this.state.s92 = this.state.s159 ^ this.state.s92;
    // s159 is read as an incoming word in the s110 and s92 steps and only then overwritten with
    // s38 ^ s60. Placing this assignment above those reads would change both results.
    this.state.s159 = this.state.s38 ^ this.state.s60;
    this.state.s136 = this.state.s6 & ~this.state.s159;
    this.state.s136 = this.state.s111 ^ this.state.s136;
    this.state.s138 = this.state.s136 ^ this.state.s138;
    this.state.s159 = this.state.s159 ^ this.state.s6;
    this.state.s66 = this.state.s159 ^ this.state.s66;
    // s157 becomes s145 ^ (~s31 & (s109 ^ (s47 | (s91 ^ s157)))). It uses the s145 updated near
    // the top and the incoming s109, read before s109 is turned into s9 & ~s1. The result updates
    // s10.
    this.state.s157 = this.state.s91 ^ this.state.s157;
    this.state.s157 = this.state.s47 | this.state.s157;
    this.state.s157 = this.state.s109 ^ this.state.s157;
    this.state.s157 = this.state.s157 & ~this.state.s31;
    this.state.s157 = this.state.s145 ^ this.state.s157;
    this.state.s10 = this.state.s157 ^ this.state.s10;
    // s55 & ~(s55 & s1) equals s55 & ~s1, so this step ORs s39 onto s55 & ~s1 and XORs s154. s154
    // is then replaced by s160 ^ (s63 & ~s147), where s160 is still s150 ^ s39, and folded into
    // s64.
    this.state.s147 = this.state.s55 & ~this.state.s147;
    this.state.s147 = this.state.s39 | this.state.s147;
    this.state.s147 = this.state.s154 ^ this.state.s147;
    this.state.s154 = this.state.s63 & ~this.state.s147;
    this.state.s154 = this.state.s160 ^ this.state.s154;
    this.state.s64 = this.state.s154 ^ this.state.s64;
    this.state.s147 = this.state.s147 & ~this.state.s63;
    this.state.s147 = this.state.s135 ^ this.state.s147;
    this.state.s70 = this.state.s147 ^ this.state.s70;
    this.state.s70 = this.state.s70 & ~this.state.s31;
    this.state.s70 = this.state.s64 ^ this.state.s70;
    // After s8 is updated, several fields receive identical products because each copy is
    // developed along a different path. s64, s154 and s157 all get s8 & s32, and s147 and s135
    // both get that product masked by ~s24. The s160 pair reduces to s8 | s32: (s8 & ~s32) ^ s32
    // is 1 wherever s32 is 1 and equals s8 elsewhere.
    this.state.s8 = this.state.s70 ^ this.state.s8;
    this.state.s70 = this.state.s8 & ~this.state.s32;
    this.state.s64 = this.state.s8 & this.state.s32;
    this.state.s147 = this.state.s64 & ~this.state.s24;
    this.state.s135 = this.state.s64 & ~this.state.s24;
    this.state.s154 = this.state.s8 & this.state.s32;
    this.state.s160 = this.state.s8 & ~this.state.s32;
    this.state.s160 = this.state.s32 ^ this.state.s160;
    this.state.s157 = this.state.s8 & this.state.s32;
    this.state.s145 = this.state.s8 & ~this.state.s32;
    // s109 is reused as s9 & ~s1, reading the incoming s9, which is only updated much later from
    // s135. This term feeds s126 and s151 and thereby updates s30; it is also XORed into s67
    // further down.
    this.state.s109 = this.state.s9 & ~this.state.s1;
    this.state.s126 = this.state.s109 ^ this.state.s126;
    this.state.s126 = this.state.s126 & ~this.state.s63;
    this.state.s126 = this.state.s121 ^ this.state.s126;
    this.state.s151 = this.state.s126 ^ this.state.s151;
    this.state.s30 = this.state.s151 ^ this.state.s30;
    this.state.s89 = this.state.s30 | this.state.s89;
    this.state.s89 = this.state.s120 ^ this.state.s89;
    this.state.s132 = this.state.s30 | this.state.s132;
    this.state.s132 = this.state.s108 ^ this.state.s132;
    this.state.s155 = this.state.s30 | this.state.s155;
    this.state.s155 = this.state.s97 ^ this.state.s155;
    this.state.s143 = this.state.s30 ^ this.state.s143;
    // Expands s0, s30 and s54 into partial products. s97 is s0 | s30, and s108 = s97 & ~s30
    // reduces to s0 & ~s30, so s0=1, s30=1 gives s108=0. Each product is then ANDed with s54 or
    // its complement and XORed with another term.
    this.state.s97 = this.state.s0 | this.state.s30;
    this.state.s108 = this.state.s97 & ~this.state.s30;
    this.state.s120 = this.state.s54 & ~this.state.s108;
    this.state.s120 = this.state.s0 ^ this.state.s120;
    this.state.s151 = this.state.s54 & ~this.state.s97;
    this.state.s151 = this.state.s97 ^ this.state.s151;
    this.state.s126 = this.state.s54 & ~this.state.s97;
    // The old s121 has been consumed by this point, so the field now holds s0 & s30. s91, s159 and
    // s136 all start from s54 & s121 and diverge through different XOR partners.
    this.state.s121 = this.state.s0 & this.state.s30;
    this.state.s91 = this.state.s54 & this.state.s121;
    this.state.s91 = this.state.s0 ^ this.state.s91;
    this.state.s159 = this.state.s54 & this.state.s121;
    this.state.s136 = this.state.s54 & this.state.s121;
    this.state.s136 = this.state.s30 ^ this.state.s136;
    // s81 = s0 & ~s30. Five fields (s119, s87, s96, s163 and s81 itself) take s54 & s81 before
    // each is XORed with a different term, while s77 takes s81 ^ s54 instead.
    this.state.s81 = this.state.s0 & ~this.state.s30;
    this.state.s126 = this.state.s81 ^ this.state.s126;
    this.state.s119 = this.state.s54 & this.state.s81;
    this.state.s77 = this.state.s81 ^ this.state.s54;
    this.state.s87 = this.state.s54 & this.state.s81;
    this.state.s87 = this.state.s30 ^ this.state.s87;
    this.state.s96 = this.state.s54 & this.state.s81;
    this.state.s163 = this.state.s54 & this.state.s81;
    this.state.s163 = this.state.s121 ^ this.state.s163;
    this.state.s81 = this.state.s54 & this.state.s81;
    // s111 still holds s38 & s60. It is masked by ~s30 and XORed with s106, which still holds s6 &
    // ~(s38 | s60). Only after this read is s106 rebuilt from s54 & s30.
    this.state.s111 = this.state.s111 & ~this.state.s30;
    this.state.s111 = this.state.s106 ^ this.state.s111;
    this.state.s106 = this.state.s54 & this.state.s30;
    this.state.s106 = this.state.s121 ^ this.state.s106;
    this.state.s164 = this.state.s30 & ~this.state.s0;
    this.state.s119 = this.state.s164 ^ this.state.s119;
    this.state.s164 = this.state.s54 & this.state.s164;
    // s138, s161, s110 and s150 are each finished here by ORing or masking with s30 and XORing
    // another partial product. These four values, together with s89, s132 and s111, are what s22
    // later selects from.
    this.state.s138 = this.state.s30 | this.state.s138;
    this.state.s138 = this.state.s141 ^ this.state.s138;
    this.state.s141 = this.state.s54 & this.state.s30;
    this.state.s141 = this.state.s0 ^ this.state.s141;
    // s161 reads s92, which still holds the value built from s159 in the s6 block. s92 is
    // overwritten with s54 & ~(s0 ^ s30) a few steps later, so this read has to stay before that.
    this.state.s161 = this.state.s161 & ~this.state.s30;
    this.state.s161 = this.state.s92 ^ this.state.s161;
    this.state.s110 = this.state.s110 & ~this.state.s30;
    this.state.s110 = this.state.s66 ^ this.state.s110;
    // s66 = s0 ^ s30. s92 and the final s66 both use s54 & ~s66, while s164 and s96 XOR the plain
    // s0 ^ s30 word.
    this.state.s66 = this.state.s0 ^ this.state.s30;
    this.state.s92 = this.state.s54 & ~this.state.s66;
    this.state.s164 = this.state.s66 ^ this.state.s164;
    this.state.s96 = this.state.s66 ^ this.state.s96;
    this.state.s66 = this.state.s54 & ~this.state.s66;
    this.state.s66 = this.state.s0 ^ this.state.s66;
    this.state.s150 = this.state.s150 & ~this.state.s30;
    this.state.s150 = this.state.s83 ^ this.state.s150;
    // Threads the s9-derived s109 through s67 and s122 into s95, masks it by s33 and XORs s13 to
    // update s40. s13 is read here before it is reused just below.
    this.state.s67 = this.state.s109 ^ this.state.s67;
    this.state.s122 = this.state.s67 ^ this.state.s122;
    this.state.s95 = this.state.s122 ^ this.state.s95;
    this.state.s95 = this.state.s33 & ~this.state.s95;
    this.state.s95 = this.state.s13 ^ this.state.s95;
    this.state.s40 = this.state.s95 ^ this.state.s40;
    // Two pairs of identical words are parked: s24 & ~s40 in s95 and s13, and s40 | s24 in s122
    // and s67. Each copy is combined with a different product of s2 once s2 has been updated.
    this.state.s95 = this.state.s24 & ~this.state.s40;
    this.state.s13 = this.state.s24 & ~this.state.s40;
    this.state.s122 = this.state.s40 | this.state.s24;
    this.state.s67 = this.state.s40 | this.state.s24;
    // (s17 | s1) ^ s1 reduces to s17 & ~s1, so s17=1, s1=1 gives 1 ^ 1 = 0. The term is ANDed with
    // s25, XORed with s156, passed through s90 and s33, and combined with s148 to update s12.
    this.state.s109 = this.state.s17 | this.state.s1;
    this.state.s109 = this.state.s1 ^ this.state.s109;
    this.state.s109 = this.state.s109 & this.state.s25;
    this.state.s109 = this.state.s156 ^ this.state.s109;
    this.state.s90 = this.state.s109 ^ this.state.s90;
    this.state.s90 = this.state.s33 & ~this.state.s90;
    this.state.s90 = this.state.s148 ^ this.state.s90;
    this.state.s12 = this.state.s90 ^ this.state.s12;
    // s104 becomes s139 ^ (s104 & ~s2), using the incoming s2, which is only updated later from
    // s74. The chain then goes through s56 and s124 to update s37.
    this.state.s104 = this.state.s104 & ~this.state.s2;
    this.state.s104 = this.state.s139 ^ this.state.s104;
    this.state.s80 = this.state.s104 ^ this.state.s80;
    this.state.s80 = this.state.s56 | this.state.s80;
    this.state.s80 = this.state.s124 ^ this.state.s80;
    this.state.s37 = this.state.s80 ^ this.state.s37;
    // s37 now acts as a per-bit selector. s37 & sX ^ sY gives sY where s37 is 0 and sX ^ sY where
    // it is 1; the AND-NOT form gives ~sX ^ sY at the 1 positions. The pattern repeats for many
    // pairs below, always reading their incoming values.
    this.state.s68 = this.state.s37 & this.state.s68;
    this.state.s68 = this.state.s18 ^ this.state.s68;
    this.state.s68 = this.state.s68 | this.state.s61;
    // s18 reads s75 before s75 is rewritten through s37 a few steps later. It is ORed with the
    // incoming s130, which is only replaced near the end from s113 and s140.
    this.state.s18 = this.state.s37 & this.state.s75;
    this.state.s18 = this.state.s65 ^ this.state.s18;
    this.state.s18 = this.state.s130 | this.state.s18;
    this.state.s140 = this.state.s37 & this.state.s140;
    this.state.s140 = this.state.s94 ^ this.state.s140;
    this.state.s78 = this.state.s37 & ~this.state.s78;
    this.state.s78 = this.state.s128 ^ this.state.s78;
    this.state.s74 = this.state.s37 & this.state.s74;
    this.state.s74 = this.state.s76 ^ this.state.s74;
    this.state.s74 = this.state.s74 | this.state.s61;
    this.state.s76 = this.state.s37 & ~this.state.s118;
    this.state.s76 = this.state.s79 ^ this.state.s76;
    this.state.s18 = this.state.s76 ^ this.state.s18;
    this.state.s75 = this.state.s37 & this.state.s75;
    this.state.s75 = this.state.s144 ^ this.state.s75;
    this.state.s75 = this.state.s130 | this.state.s75;
    this.state.s125 = this.state.s37 & this.state.s125;
    this.state.s125 = this.state.s71 ^ this.state.s125;
    this.state.s125 = this.state.s125 & ~this.state.s61;
    this.state.s84 = this.state.s37 & ~this.state.s84;
    this.state.s84 = this.state.s69 ^ this.state.s84;
    this.state.s68 = this.state.s84 ^ this.state.s68;
    // After s16 is updated, this block expands s8, s32, s16, s24 and s0 into products. The ones
    // later gated by s62 are s84, s65, s79, s144, s147, s135 and s154.
    this.state.s16 = this.state.s68 ^ this.state.s16;
    this.state.s68 = this.state.s32 & this.state.s16;
    this.state.s157 = this.state.s68 ^ this.state.s157;
    this.state.s157 = this.state.s24 | this.state.s157;
    this.state.s84 = this.state.s32 & ~this.state.s68;
    this.state.s84 = this.state.s8 & ~this.state.s84;
    this.state.s84 = this.state.s68 ^ this.state.s84;
    this.state.s69 = this.state.s8 & this.state.s68;
    // s160 still holds s8 | s32, so s144 = (s8 | s32) ^ (s8 & s16 & ~s24). s71 is then widened to
    // s24 | (s8 & s16).
    this.state.s71 = this.state.s8 & this.state.s16;
    this.state.s144 = this.state.s71 & ~this.state.s24;
    this.state.s144 = this.state.s160 ^ this.state.s144;
    this.state.s71 = this.state.s24 | this.state.s71;
    this.state.s76 = this.state.s32 & ~this.state.s16;
    this.state.s76 = this.state.s76 ^ this.state.s8;
    this.state.s135 = this.state.s76 ^ this.state.s135;
    this.state.s135 = this.state.s135 & ~this.state.s0;
    this.state.s79 = this.state.s16 & ~this.state.s32;
    this.state.s128 = this.state.s8 & this.state.s79;
    this.state.s128 = this.state.s68 ^ this.state.s128;
    this.state.s128 = this.state.s24 | this.state.s128;
    this.state.s128 = this.state.s84 ^ this.state.s128;
    this.state.s154 = this.state.s79 ^ this.state.s154;
    this.state.s84 = this.state.s154 & ~this.state.s24;
    this.state.s84 = this.state.s70 ^ this.state.s84;
    this.state.s84 = this.state.s84 & ~this.state.s0;
    this.state.s84 = this.state.s144 ^ this.state.s84;
    this.state.s154 = this.state.s24 & ~this.state.s154;
    this.state.s154 = this.state.s70 ^ this.state.s154;
    this.state.s154 = this.state.s0 | this.state.s154;
    this.state.s144 = this.state.s79 & ~this.state.s0;
    this.state.s79 = this.state.s79 | this.state.s24;
    // s68 = s16 | s32, and s94 briefly holds s68 ^ s8 to update s157. s94 is then reused as (s16 |
    // s32) & ~s32, which reduces to s16 & ~s32.
    this.state.s68 = this.state.s16 | this.state.s32;
    this.state.s94 = this.state.s68 ^ this.state.s8;
    this.state.s157 = this.state.s94 ^ this.state.s157;
    this.state.s94 = this.state.s68 & ~this.state.s32;
    this.state.s145 = this.state.s94 ^ this.state.s145;
    this.state.s65 = this.state.s145 | this.state.s24;
    this.state.s65 = this.state.s64 ^ this.state.s65;
    this.state.s65 = this.state.s65 & ~this.state.s0;
    this.state.s145 = this.state.s145 | this.state.s24;
    this.state.s145 = this.state.s76 ^ this.state.s145;
    this.state.s154 = this.state.s145 ^ this.state.s154;
    this.state.s145 = this.state.s8 & ~this.state.s68;
    this.state.s145 = this.state.s68 ^ this.state.s145;
    this.state.s145 = this.state.s24 & ~this.state.s145;
    this.state.s145 = this.state.s160 ^ this.state.s145;
    this.state.s144 = this.state.s145 ^ this.state.s144;
    // s145 = s16 ^ s32 is shared by four updates: s160 via s8, and s71, s147 and s69 via XOR. It
    // has to stay unchanged until all four have read it.
    this.state.s145 = this.state.s16 ^ this.state.s32;
    this.state.s160 = this.state.s8 & this.state.s145;
    this.state.s160 = this.state.s94 ^ this.state.s160;
    this.state.s79 = this.state.s160 ^ this.state.s79;
    this.state.s79 = this.state.s79 & ~this.state.s0;
    this.state.s79 = this.state.s128 ^ this.state.s79;
    this.state.s71 = this.state.s145 ^ this.state.s71;
    this.state.s135 = this.state.s71 ^ this.state.s135;
    this.state.s147 = this.state.s145 ^ this.state.s147;
    this.state.s147 = this.state.s0 | this.state.s147;
    this.state.s147 = this.state.s157 ^ this.state.s147;
    this.state.s69 = this.state.s145 ^ this.state.s69;
    this.state.s69 = this.state.s24 & this.state.s69;
    this.state.s69 = this.state.s70 ^ this.state.s69;
    this.state.s65 = this.state.s69 ^ this.state.s65;
    this.state.s115 = this.state.s37 & this.state.s115;
    this.state.s115 = this.state.s131 ^ this.state.s115;
    this.state.s75 = this.state.s115 ^ this.state.s75;
    this.state.s118 = this.state.s37 & ~this.state.s118;
    this.state.s118 = this.state.s133 ^ this.state.s118;
    this.state.s118 = this.state.s118 | this.state.s130;
    // s22 is updated from s78 ^ (~s61 & (s114 ^ (s37 & ~s107))). s22 then selects, one after
    // another, the partial products built in the s6/s60 and s30 blocks.
    this.state.s107 = this.state.s37 & ~this.state.s107;
    this.state.s107 = this.state.s114 ^ this.state.s107;
    this.state.s107 = this.state.s107 & ~this.state.s61;
    this.state.s107 = this.state.s78 ^ this.state.s107;
    this.state.s22 = this.state.s107 ^ this.state.s22;
    // Each of the four updates has the form x = y ^ (s22 masked against x) and then folds x into
    // s29, s33, s51 or s55. For s29, a bit with s22=1, s111=0, s110=1 gives 1 ^ 1 = 0, leaving
    // that bit of s29 unchanged.
    this.state.s111 = this.state.s22 & ~this.state.s111;
    this.state.s111 = this.state.s110 ^ this.state.s111;
    this.state.s29 = this.state.s111 ^ this.state.s29;
    this.state.s89 = this.state.s89 & this.state.s22;
    this.state.s89 = this.state.s150 ^ this.state.s89;
    this.state.s33 = this.state.s89 ^ this.state.s33;
    this.state.s132 = this.state.s22 & ~this.state.s132;
    this.state.s132 = this.state.s138 ^ this.state.s132;
    this.state.s51 = this.state.s132 ^ this.state.s51;
    this.state.s161 = this.state.s22 & ~this.state.s161;
    this.state.s161 = this.state.s155 ^ this.state.s161;
    this.state.s55 = this.state.s161 ^ this.state.s55;
    // s118 collects s142 ^ (s37 & ~s117) on top of its earlier OR with s130. Then s62 is updated
    // by s75 ^ (s59 & s118).
    this.state.s117 = this.state.s37 & ~this.state.s117;
    this.state.s117 = this.state.s142 ^ this.state.s117;
    this.state.s118 = this.state.s117 ^ this.state.s118;
    this.state.s117 = this.state.s59 & this.state.s118;
    this.state.s117 = this.state.s75 ^ this.state.s117;
    this.state.s62 = this.state.s117 ^ this.state.s62;
    // s62 now gates the s30-block products. Each is masked by ~s62 or ORed with s62, XORed with a
    // partner, and often ANDed with s38 or its complement, or ORed with s46. Along this path s11,
    // s31, s9, s27, s41 and s61 are updated.
    this.state.s117 = this.state.s163 & ~this.state.s62;
    this.state.s117 = this.state.s66 ^ this.state.s117;
    this.state.s117 = this.state.s38 & ~this.state.s117;
    this.state.s66 = this.state.s120 & ~this.state.s62;
    this.state.s66 = this.state.s136 ^ this.state.s66;
    this.state.s97 = this.state.s97 & ~this.state.s62;
    this.state.s97 = this.state.s91 ^ this.state.s97;
    this.state.s97 = this.state.s38 & ~this.state.s97;
    this.state.s87 = this.state.s87 & ~this.state.s62;
    this.state.s87 = this.state.s120 ^ this.state.s87;
    this.state.s91 = this.state.s62 & ~this.state.s119;
    this.state.s91 = this.state.s121 ^ this.state.s91;
    this.state.s151 = this.state.s151 & ~this.state.s62;
    this.state.s151 = this.state.s30 ^ this.state.s151;
    this.state.s97 = this.state.s151 ^ this.state.s97;
    this.state.s97 = this.state.s46 | this.state.s97;
    this.state.s151 = this.state.s120 & ~this.state.s62;
    this.state.s151 = this.state.s163 ^ this.state.s151;
    this.state.s151 = this.state.s38 & this.state.s151;
    this.state.s141 = this.state.s62 | this.state.s141;
    this.state.s141 = this.state.s77 ^ this.state.s141;
    this.state.s151 = this.state.s141 ^ this.state.s151;
    this.state.s97 = this.state.s151 ^ this.state.s97;
    this.state.s11 = this.state.s97 ^ this.state.s11;
    this.state.s65 = this.state.s65 & ~this.state.s62;
    this.state.s65 = this.state.s154 ^ this.state.s65;
    this.state.s31 = this.state.s65 ^ this.state.s31;
    // These are the products of the new s31 and s55. s31 & ~s55 appears in both s97 and s77, s55 &
    // ~s31 in both s141 and s142, s151 is s55 & s31 and s136 their XOR. They are held until s39
    // has been updated.
    this.state.s65 = this.state.s31 | this.state.s55;
    this.state.s97 = this.state.s65 & ~this.state.s55;
    this.state.s151 = this.state.s55 & this.state.s31;
    this.state.s141 = this.state.s55 & ~this.state.s151;
    this.state.s77 = this.state.s31 & ~this.state.s55;
    this.state.s136 = this.state.s31 ^ this.state.s55;
    this.state.s142 = this.state.s55 & ~this.state.s31;
    this.state.s96 = this.state.s96 & ~this.state.s62;
    this.state.s96 = this.state.s108 ^ this.state.s96;
    this.state.s108 = this.state.s62 | this.state.s164;
    this.state.s108 = this.state.s126 ^ this.state.s108;
    this.state.s108 = this.state.s38 & ~this.state.s108;
    this.state.s108 = this.state.s87 ^ this.state.s108;
    this.state.s84 = this.state.s62 | this.state.s84;
    this.state.s84 = this.state.s135 ^ this.state.s84;
    // XORs in the incoming s130, which is still unchanged here; s130 is replaced only later from
    // s113 and s140.
    this.state.s84 = this.state.s84 ^ this.state.s130;
    this.state.s135 = this.state.s62 & ~this.state.s0;
    this.state.s135 = this.state.s163 ^ this.state.s135;
    this.state.s135 = this.state.s38 & this.state.s135;
    this.state.s135 = this.state.s91 ^ this.state.s135;
    this.state.s135 = this.state.s46 | this.state.s135;
    this.state.s135 = this.state.s108 ^ this.state.s135;
    this.state.s9 = this.state.s135 ^ this.state.s9;
    this.state.s159 = this.state.s159 & ~this.state.s62;
    this.state.s159 = this.state.s81 ^ this.state.s159;
    this.state.s159 = this.state.s38 & ~this.state.s159;
    this.state.s159 = this.state.s66 ^ this.state.s159;
    this.state.s106 = this.state.s62 | this.state.s106;
    this.state.s106 = this.state.s119 ^ this.state.s106;
    this.state.s117 = this.state.s106 ^ this.state.s117;
    this.state.s79 = this.state.s62 & ~this.state.s79;
    this.state.s79 = this.state.s154 ^ this.state.s79;
    this.state.s27 = this.state.s79 ^ this.state.s27;
    this.state.s79 = this.state.s0 & ~this.state.s62;
    this.state.s79 = this.state.s143 ^ this.state.s79;
    this.state.s79 = this.state.s38 & ~this.state.s79;
    this.state.s144 = this.state.s144 & ~this.state.s62;
    this.state.s144 = this.state.s147 ^ this.state.s144;
    // After s41 is updated, s144, s147, s154, s119 and s66 all receive s33 & s41 and s143 gets s33
    // & ~s41. s106 = (s33 & ~s41) ^ s41 reduces to s33 | s41.
    this.state.s41 = this.state.s144 ^ this.state.s41;
    this.state.s144 = this.state.s33 & this.state.s41;
    this.state.s147 = this.state.s33 & this.state.s41;
    this.state.s143 = this.state.s33 & ~this.state.s41;
    this.state.s154 = this.state.s33 & this.state.s41;
    this.state.s106 = this.state.s33 & ~this.state.s41;
    this.state.s106 = this.state.s41 ^ this.state.s106;
    this.state.s119 = this.state.s33 & this.state.s41;
    this.state.s66 = this.state.s33 & this.state.s41;
    this.state.s120 = this.state.s62 | this.state.s120;
    this.state.s120 = this.state.s92 ^ this.state.s120;
    this.state.s79 = this.state.s120 ^ this.state.s79;
    this.state.s79 = this.state.s79 & ~this.state.s46;
    this.state.s79 = this.state.s159 ^ this.state.s79;
    // s79 is reused as s61 ^ s31, using the s61 just updated. Much later it is masked by ~s23 once
    // s23 has been updated.
    this.state.s61 = this.state.s79 ^ this.state.s61;
    this.state.s79 = this.state.s61 ^ this.state.s31;
    // s121 ends up as s59 ^ s117 ^ (s46 | (s96 ^ (s38 & ~(s164 ^ (s62 | s121))))). The word then
    // gates most of the final s43 block.
    this.state.s121 = this.state.s62 | this.state.s121;
    this.state.s121 = this.state.s164 ^ this.state.s121;
    this.state.s121 = this.state.s38 & ~this.state.s121;
    this.state.s121 = this.state.s96 ^ this.state.s121;
    this.state.s121 = this.state.s46 | this.state.s121;
    this.state.s121 = this.state.s117 ^ this.state.s121;
    this.state.s121 = this.state.s121 ^ this.state.s59;
    this.state.s118 = this.state.s118 | this.state.s59;
    this.state.s118 = this.state.s75 ^ this.state.s118;
    this.state.s52 = this.state.s118 ^ this.state.s52;
    // s118 = s52 ^ (s36 & ~(s28 | s52)). With s52=0, s28=0, s36=1 the OR is 0, so s36 & ~0 = 1 and
    // s118 = 1.
    this.state.s118 = this.state.s28 | this.state.s52;
    this.state.s118 = this.state.s36 & ~this.state.s118;
    this.state.s118 = this.state.s52 ^ this.state.s118;
    // Expands s28, s52, s36 and s44, then gates the results with s6 and s60, to update s3, s5, s23
    // and s17. s129 and s123 are read as incoming words before they are reassigned inside this
    // block.
    this.state.s75 = this.state.s52 & ~this.state.s28;
    this.state.s117 = this.state.s52 & ~this.state.s75;
    this.state.s96 = this.state.s44 | this.state.s117;
    this.state.s164 = this.state.s36 & this.state.s75;
    this.state.s164 = this.state.s75 ^ this.state.s164;
    this.state.s152 = this.state.s75 ^ this.state.s152;
    this.state.s152 = this.state.s152 & ~this.state.s44;
    this.state.s152 = this.state.s123 ^ this.state.s152;
    this.state.s152 = this.state.s6 & this.state.s152;
    this.state.s159 = this.state.s36 & this.state.s75;
    this.state.s129 = this.state.s75 ^ this.state.s129;
    this.state.s152 = this.state.s129 ^ this.state.s152;
    this.state.s152 = this.state.s152 & ~this.state.s60;
    this.state.s129 = this.state.s36 & ~this.state.s52;
    this.state.s102 = this.state.s52 ^ this.state.s102;
    this.state.s102 = this.state.s102 & ~this.state.s44;
    this.state.s102 = this.state.s52 ^ this.state.s102;
    this.state.s102 = this.state.s6 & this.state.s102;
    this.state.s102 = this.state.s118 ^ this.state.s102;
    this.state.s102 = this.state.s60 | this.state.s102;
    this.state.s118 = this.state.s52 & ~this.state.s44;
    this.state.s118 = this.state.s164 ^ this.state.s118;
    this.state.s118 = this.state.s6 & this.state.s118;
    this.state.s118 = this.state.s112 ^ this.state.s118;
    this.state.s118 = this.state.s60 | this.state.s118;
    this.state.s112 = this.state.s28 & ~this.state.s52;
    this.state.s120 = this.state.s36 & ~this.state.s112;
    this.state.s120 = this.state.s52 ^ this.state.s120;
    this.state.s120 = this.state.s44 | this.state.s120;
    this.state.s120 = this.state.s159 ^ this.state.s120;
    this.state.s120 = this.state.s6 & this.state.s120;
    this.state.s159 = this.state.s36 & ~this.state.s112;
    this.state.s159 = this.state.s159 & ~this.state.s44;
    this.state.s92 = this.state.s112 & ~this.state.s44;
    this.state.s112 = this.state.s36 & this.state.s112;
    this.state.s112 = this.state.s28 ^ this.state.s112;
    this.state.s112 = this.state.s112 & this.state.s44;
    this.state.s112 = this.state.s6 & ~this.state.s112;
    this.state.s81 = this.state.s28 & this.state.s52;
    this.state.s135 = this.state.s36 & this.state.s81;
    this.state.s135 = this.state.s52 ^ this.state.s135;
    this.state.s135 = this.state.s135 & ~this.state.s44;
    this.state.s135 = this.state.s164 ^ this.state.s135;
    this.state.s135 = this.state.s6 & ~this.state.s135;
    this.state.s81 = this.state.s81 ^ this.state.s36;
    this.state.s81 = this.state.s81 & this.state.s44;
    this.state.s81 = this.state.s123 ^ this.state.s81;
    this.state.s81 = this.state.s6 & this.state.s81;
    this.state.s123 = this.state.s28 ^ this.state.s52;
    this.state.s164 = this.state.s36 & ~this.state.s123;
    this.state.s164 = this.state.s117 ^ this.state.s164;
    this.state.s96 = this.state.s164 ^ this.state.s96;
    this.state.s81 = this.state.s96 ^ this.state.s81;
    this.state.s96 = this.state.s123 ^ this.state.s36;
    this.state.s164 = this.state.s96 ^ this.state.s44;
    this.state.s112 = this.state.s164 ^ this.state.s112;
    this.state.s102 = this.state.s112 ^ this.state.s102;
    this.state.s3 = this.state.s102 ^ this.state.s3;
    this.state.s106 = this.state.s106 & ~this.state.s3;
    this.state.s102 = this.state.s3 & this.state.s33;
    this.state.s129 = this.state.s123 ^ this.state.s129;
    this.state.s159 = this.state.s129 ^ this.state.s159;
    this.state.s135 = this.state.s159 ^ this.state.s135;
    this.state.s118 = this.state.s135 ^ this.state.s118;
    this.state.s5 = this.state.s118 ^ this.state.s5;
    // s118, s135, s159, s129, s112 and s164 hold the XOR, the OR and the one-sided ANDs of s5 and
    // s51; s159 and s129 are both s5 & ~s51. They stay untouched until s43 is known and then drive
    // the final block.
    this.state.s118 = this.state.s5 ^ this.state.s51;
    this.state.s135 = this.state.s5 | this.state.s51;
    this.state.s159 = this.state.s135 & ~this.state.s51;
    this.state.s129 = this.state.s5 & ~this.state.s51;
    this.state.s112 = this.state.s51 & this.state.s5;
    this.state.s164 = this.state.s51 & ~this.state.s112;
    this.state.s117 = this.state.s36 & this.state.s123;
    this.state.s117 = this.state.s75 ^ this.state.s117;
    this.state.s92 = this.state.s117 ^ this.state.s92;
    this.state.s117 = this.state.s6 & this.state.s92;
    this.state.s117 = this.state.s92 ^ this.state.s117;
    this.state.s117 = this.state.s60 | this.state.s117;
    this.state.s117 = this.state.s81 ^ this.state.s117;
    this.state.s23 = this.state.s117 ^ this.state.s23;
    // s79 still holds s61 ^ s31 and is cleared at every bit where the new s23 is 1.
    this.state.s79 = this.state.s79 & ~this.state.s23;
    this.state.s117 = this.state.s36 & ~this.state.s123;
    this.state.s117 = this.state.s123 ^ this.state.s117;
    this.state.s117 = this.state.s44 | this.state.s117;
    this.state.s117 = this.state.s96 ^ this.state.s117;
    this.state.s120 = this.state.s117 ^ this.state.s120;
    this.state.s152 = this.state.s120 ^ this.state.s152;
    this.state.s17 = this.state.s152 ^ this.state.s17;
    this.state.s127 = this.state.s37 & ~this.state.s127;
    this.state.s127 = this.state.s82 ^ this.state.s127;
    this.state.s125 = this.state.s127 ^ this.state.s125;
    // After s4 is updated, s153 = s26 & s4 and s125 = s4 & ~s26. Most of the following products
    // combine these with s42 and s58, and s12 gates the s149, s96, s98 and s100 chains.
    this.state.s4 = this.state.s125 ^ this.state.s4;
    this.state.s149 = this.state.s4 | this.state.s149;
    this.state.s149 = this.state.s153 ^ this.state.s149;
    this.state.s149 = this.state.s12 & ~this.state.s149;
    this.state.s153 = this.state.s26 & this.state.s4;
    this.state.s125 = this.state.s4 & ~this.state.s153;
    this.state.s127 = this.state.s42 | this.state.s125;
    this.state.s127 = this.state.s153 ^ this.state.s127;
    this.state.s82 = this.state.s58 | this.state.s127;
    this.state.s152 = this.state.s58 | this.state.s125;
    // s73 still holds s42 | s26 from the top of the method. It is XORed with s4 & ~s26 here and
    // read again only when it joins the s103 chain.
    this.state.s73 = this.state.s125 ^ this.state.s73;
    this.state.s125 = this.state.s125 ^ this.state.s42;
    this.state.s120 = this.state.s42 | this.state.s153;
    this.state.s120 = this.state.s4 ^ this.state.s120;
    this.state.s99 = this.state.s153 ^ this.state.s99;
    this.state.s99 = this.state.s58 | this.state.s99;
    this.state.s99 = this.state.s120 ^ this.state.s99;
    // (s42 | s153) ^ s153 reduces to s42 & ~s153. With s42=1 and s153=1 this gives 1 ^ 1 = 0.
    this.state.s120 = this.state.s42 | this.state.s153;
    this.state.s120 = this.state.s153 ^ this.state.s120;
    this.state.s120 = this.state.s58 | this.state.s120;
    this.state.s117 = this.state.s42 | this.state.s153;
    this.state.s96 = this.state.s101 & this.state.s4;
    this.state.s96 = this.state.s158 ^ this.state.s96;
    this.state.s96 = this.state.s12 & ~this.state.s96;
    this.state.s123 = this.state.s4 & ~this.state.s42;
    this.state.s81 = this.state.s58 | this.state.s123;
    this.state.s81 = this.state.s125 ^ this.state.s81;
    // s101 and s137 are each read as incoming words (s101 with s4 first) before s137 is reassigned
    // to s26 ^ s4 and s101 is rebuilt from it.
    this.state.s101 = this.state.s101 & ~this.state.s4;
    this.state.s101 = this.state.s137 ^ this.state.s101;
    this.state.s149 = this.state.s101 ^ this.state.s149;
    this.state.s158 = this.state.s4 | this.state.s158;
    this.state.s158 = this.state.s116 ^ this.state.s158;
    this.state.s116 = this.state.s26 & ~this.state.s4;
    this.state.s103 = this.state.s4 | this.state.s103;
    this.state.s103 = this.state.s146 ^ this.state.s103;
    this.state.s96 = this.state.s103 ^ this.state.s96;
    this.state.s134 = this.state.s134 & this.state.s4;
    this.state.s134 = this.state.s137 ^ this.state.s134;
    this.state.s137 = this.state.s26 ^ this.state.s4;
    this.state.s117 = this.state.s137 ^ this.state.s117;
    this.state.s117 = this.state.s117 & ~this.state.s58;
    this.state.s103 = this.state.s137 & ~this.state.s42;
    this.state.s101 = this.state.s42 | this.state.s137;
    this.state.s101 = this.state.s116 ^ this.state.s101;
    this.state.s72 = this.state.s101 ^ this.state.s72;
    this.state.s101 = this.state.s137 & ~this.state.s42;
    this.state.s101 = this.state.s26 ^ this.state.s101;
    this.state.s98 = this.state.s98 & ~this.state.s4;
    this.state.s98 = this.state.s146 ^ this.state.s98;
    this.state.s98 = this.state.s12 & this.state.s98;
    this.state.s98 = this.state.s158 ^ this.state.s98;
    // The same s98 and s149 give two different updates. Where s58 is 1, s63 receives s149 ^ ~s98
    // and s53 receives s149; where s58 is 0, s63 receives s149 and s53 receives s149 ^ s98.
    this.state.s158 = this.state.s58 & ~this.state.s98;
    this.state.s158 = this.state.s149 ^ this.state.s158;
    this.state.s63 = this.state.s158 ^ this.state.s63;
    this.state.s98 = this.state.s98 & ~this.state.s58;
    this.state.s98 = this.state.s149 ^ this.state.s98;
    this.state.s53 = this.state.s98 ^ this.state.s53;
    // s98 and s149 both receive s53 | s29, and s158 reduces to s53 & ~s29. s146 is s29 ^ s53. None
    // of these is read again later in this method.
    this.state.s98 = this.state.s53 | this.state.s29;
    this.state.s149 = this.state.s53 | this.state.s29;
    this.state.s158 = this.state.s53 | this.state.s29;
    this.state.s158 = this.state.s29 ^ this.state.s158;
    this.state.s146 = this.state.s29 ^ this.state.s53;
    this.state.s100 = this.state.s100 & ~this.state.s4;
    this.state.s100 = this.state.s162 ^ this.state.s100;
    this.state.s100 = this.state.s12 & this.state.s100;
    // s100 feeds two updates. s35 receives s96 ^ (s58 | s100), which is ~s96 where s58 is 1. s49
    // receives s96 ^ (s100 & s58), which is plain s96 where s58 is 0.
    this.state.s100 = this.state.s134 ^ this.state.s100;
    this.state.s134 = this.state.s58 | this.state.s100;
    this.state.s134 = this.state.s96 ^ this.state.s134;
    this.state.s35 = this.state.s134 ^ this.state.s35;
    // s162 = s3 & ~(s3 & ~s35) reduces to s3 & s35, the same as s116. s92 = s3 | (s35 & ~s3)
    // reduces to s3 | s35, the same as s163.
    this.state.s134 = this.state.s3 & ~this.state.s35;
    this.state.s162 = this.state.s3 & ~this.state.s134;
    this.state.s116 = this.state.s35 & this.state.s3;
    this.state.s125 = this.state.s35 & ~this.state.s3;
    this.state.s92 = this.state.s3 | this.state.s125;
    this.state.s75 = this.state.s125 & this.state.s11;
    this.state.s108 = this.state.s125 & this.state.s11;
    this.state.s91 = this.state.s35 ^ this.state.s3;
    this.state.s163 = this.state.s35 | this.state.s3;
    this.state.s87 = this.state.s11 & ~this.state.s163;
    this.state.s126 = this.state.s11 & ~this.state.s163;
    this.state.s161 = this.state.s163 & this.state.s11;
    this.state.s100 = this.state.s100 & this.state.s58;
    this.state.s100 = this.state.s96 ^ this.state.s100;
    this.state.s49 = this.state.s100 ^ this.state.s49;
    this.state.s100 = this.state.s4 & ~this.state.s42;
    this.state.s100 = this.state.s137 ^ this.state.s100;
    this.state.s120 = this.state.s100 ^ this.state.s120;
    this.state.s100 = this.state.s4 & ~this.state.s26;
    this.state.s96 = this.state.s100 & ~this.state.s42;
    this.state.s96 = this.state.s153 ^ this.state.s96;
    this.state.s155 = this.state.s100 & ~this.state.s42;
    this.state.s155 = this.state.s100 ^ this.state.s155;
    this.state.s117 = this.state.s155 ^ this.state.s117;
    // s100 & ~s42 is computed three times, into s96, s155 and s100 itself, because each copy is
    // XORed with a different partner.
    this.state.s100 = this.state.s100 & ~this.state.s42;
    this.state.s100 = this.state.s137 ^ this.state.s100;
    this.state.s82 = this.state.s100 ^ this.state.s82;
    this.state.s100 = this.state.s4 & ~this.state.s42;
    this.state.s100 = this.state.s153 ^ this.state.s100;
    this.state.s100 = this.state.s100 & ~this.state.s58;
    // s153 switches from s26 & s4 to s4 | s26 only after its last read as the AND. s123 is read as
    // s4 & ~s42 just before it becomes s42 & ~(s4 | s26).
    this.state.s153 = this.state.s4 | this.state.s26;
    this.state.s100 = this.state.s153 ^ this.state.s100;
    this.state.s137 = this.state.s153 & ~this.state.s42;
    this.state.s137 = this.state.s153 ^ this.state.s137;
    this.state.s137 = this.state.s58 & this.state.s137;
    this.state.s137 = this.state.s123 ^ this.state.s137;
    this.state.s123 = this.state.s42 | this.state.s153;
    this.state.s123 = this.state.s153 ^ this.state.s123;
    this.state.s155 = this.state.s58 | this.state.s123;
    this.state.s155 = this.state.s127 ^ this.state.s155;
    this.state.s152 = this.state.s123 ^ this.state.s152;
    this.state.s127 = this.state.s123 & this.state.s58;
    this.state.s132 = this.state.s153 & ~this.state.s4;
    this.state.s85 = this.state.s132 ^ this.state.s85;
    this.state.s127 = this.state.s132 ^ this.state.s127;
    this.state.s132 = this.state.s58 | this.state.s132;
    this.state.s132 = this.state.s123 ^ this.state.s132;
    this.state.s103 = this.state.s153 ^ this.state.s103;
    this.state.s103 = this.state.s58 | this.state.s103;
    this.state.s103 = this.state.s73 ^ this.state.s103;
    this.state.s93 = this.state.s37 & ~this.state.s93;
    this.state.s93 = this.state.s88 ^ this.state.s93;
    this.state.s74 = this.state.s93 ^ this.state.s74;
    // After s2 is updated, this block builds products of s2 with s40, s24, s32 and s10. It
    // consumes the parked copies s95, s13 (s24 & ~s40) and s122, s67 (s40 | s24). Except for s73
    // (s2 & ~s10), which is read again when s140 is ready, the words finished here are not read
    // again before permute returns.
    this.state.s2 = this.state.s74 ^ this.state.s2;
    this.state.s74 = this.state.s26 & ~this.state.s2;
    this.state.s74 = this.state.s2 ^ this.state.s74;
    this.state.s93 = this.state.s2 & ~this.state.s40;
    this.state.s88 = this.state.s2 ^ this.state.s40;
    this.state.s73 = this.state.s2 & ~this.state.s24;
    this.state.s153 = this.state.s73 & ~this.state.s40;
    this.state.s122 = this.state.s73 ^ this.state.s122;
    this.state.s122 = this.state.s32 & ~this.state.s122;
    this.state.s73 = this.state.s2 & ~this.state.s10;
    this.state.s123 = this.state.s40 | this.state.s2;
    this.state.s138 = this.state.s24 & this.state.s2;
    this.state.s89 = this.state.s138 & ~this.state.s40;
    this.state.s153 = this.state.s138 ^ this.state.s153;
    this.state.s153 = this.state.s32 | this.state.s153;
    this.state.s123 = this.state.s138 ^ this.state.s123;
    this.state.s123 = this.state.s123 ^ this.state.s32;
    this.state.s150 = this.state.s2 & ~this.state.s138;
    this.state.s111 = this.state.s40 | this.state.s150;
    this.state.s110 = this.state.s111 & ~this.state.s32;
    this.state.s111 = this.state.s111 | this.state.s32;
    this.state.s93 = this.state.s150 ^ this.state.s93;
    this.state.s107 = this.state.s138 & ~this.state.s32;
    this.state.s78 = this.state.s2 & ~this.state.s32;
    this.state.s114 = this.state.s24 & ~this.state.s2;
    this.state.s115 = this.state.s114 & ~this.state.s40;
    this.state.s131 = this.state.s114 & ~this.state.s40;
    this.state.s131 = this.state.s2 ^ this.state.s131;
    this.state.s131 = this.state.s32 & this.state.s131;
    this.state.s131 = this.state.s150 ^ this.state.s131;
    this.state.s95 = this.state.s114 ^ this.state.s95;
    this.state.s95 = this.state.s95 & ~this.state.s32;
    this.state.s114 = this.state.s24 | this.state.s2;
    this.state.s115 = this.state.s114 ^ this.state.s115;
    this.state.s78 = this.state.s115 ^ this.state.s78;
    this.state.s115 = this.state.s40 | this.state.s114;
    this.state.s115 = this.state.s138 ^ this.state.s115;
    this.state.s115 = this.state.s115 | this.state.s32;
    this.state.s115 = this.state.s114 ^ this.state.s115;
    this.state.s114 = this.state.s40 | this.state.s114;
    this.state.s122 = this.state.s114 ^ this.state.s122;
    this.state.s107 = this.state.s114 ^ this.state.s107;
    this.state.s114 = this.state.s114 | this.state.s32;
    this.state.s138 = this.state.s2 & ~this.state.s40;
    this.state.s69 = this.state.s138 & ~this.state.s32;
    this.state.s69 = this.state.s88 ^ this.state.s69;
    this.state.s88 = this.state.s24 ^ this.state.s2;
    this.state.s70 = this.state.s40 | this.state.s88;
    this.state.s70 = this.state.s70 | this.state.s32;
    this.state.s145 = this.state.s40 | this.state.s88;
    this.state.s145 = this.state.s2 ^ this.state.s145;
    this.state.s70 = this.state.s145 ^ this.state.s70;
    this.state.s13 = this.state.s88 ^ this.state.s13;
    this.state.s114 = this.state.s13 ^ this.state.s114;
    this.state.s13 = this.state.s88 & ~this.state.s40;
    this.state.s13 = this.state.s32 & this.state.s13;
    this.state.s13 = this.state.s138 ^ this.state.s13;
    this.state.s67 = this.state.s88 ^ this.state.s67;
    this.state.s95 = this.state.s67 ^ this.state.s95;
    this.state.s89 = this.state.s88 ^ this.state.s89;
    this.state.s153 = this.state.s89 ^ this.state.s153;
    this.state.s88 = this.state.s88 ^ this.state.s40;
    this.state.s110 = this.state.s88 ^ this.state.s110;
    this.state.s113 = this.state.s113 & ~this.state.s37;
    this.state.s113 = this.state.s133 ^ this.state.s113;
    // s130 becomes s140 ^ (s113 & ~s130), with s113 = s133 ^ (s113 & ~s37) and s140 taken from the
    // s37 gate. s34 is then updated by s18 ^ (s59 & s130).
    this.state.s130 = this.state.s113 & ~this.state.s130;
    this.state.s130 = this.state.s140 ^ this.state.s130;
    this.state.s140 = this.state.s59 & this.state.s130;
    this.state.s140 = this.state.s18 ^ this.state.s140;
    this.state.s34 = this.state.s140 ^ this.state.s34;
    // After s34 is updated, this block combines s34, s2, s26 and s10 and gates the results with
    // s86, s105 and s50. Along this path s47, s21, s39, s43 and s45 are updated.
    this.state.s103 = this.state.s34 | this.state.s103;
    this.state.s103 = this.state.s85 ^ this.state.s103;
    this.state.s132 = this.state.s132 & ~this.state.s34;
    this.state.s132 = this.state.s127 ^ this.state.s132;
    this.state.s132 = this.state.s50 & ~this.state.s132;
    this.state.s127 = this.state.s26 & this.state.s34;
    this.state.s85 = this.state.s127 & ~this.state.s10;
    this.state.s140 = this.state.s34 | this.state.s2;
    this.state.s113 = this.state.s140 | this.state.s10;
    this.state.s133 = this.state.s140 & ~this.state.s2;
    this.state.s88 = this.state.s26 & ~this.state.s133;
    this.state.s89 = this.state.s26 & ~this.state.s133;
    this.state.s133 = this.state.s26 & ~this.state.s133;
    this.state.s133 = this.state.s2 ^ this.state.s133;
    this.state.s133 = this.state.s133 & ~this.state.s10;
    this.state.s67 = this.state.s26 & ~this.state.s140;
    this.state.s67 = this.state.s10 | this.state.s67;
    this.state.s138 = this.state.s2 & this.state.s34;
    this.state.s89 = this.state.s138 ^ this.state.s89;
    this.state.s145 = this.state.s89 & ~this.state.s10;
    this.state.s157 = this.state.s2 & ~this.state.s138;
    this.state.s71 = this.state.s26 & this.state.s138;
    this.state.s71 = this.state.s138 ^ this.state.s71;
    this.state.s113 = this.state.s71 ^ this.state.s113;
    this.state.s152 = this.state.s152 & ~this.state.s34;
    this.state.s152 = this.state.s81 ^ this.state.s152;
    this.state.s152 = this.state.s50 & ~this.state.s152;
    this.state.s152 = this.state.s103 ^ this.state.s152;
    this.state.s47 = this.state.s152 ^ this.state.s47;
    // s65 still holds s31 | s55 here, so s152 = s47 & (s31 | s55) with the s47 just updated.
    this.state.s152 = this.state.s47 & this.state.s65;
    this.state.s101 = this.state.s101 & ~this.state.s34;
    this.state.s101 = this.state.s137 ^ this.state.s101;
    this.state.s101 = this.state.s50 & ~this.state.s101;
    this.state.s137 = this.state.s34 & ~this.state.s2;
    this.state.s103 = this.state.s26 & this.state.s137;
    this.state.s103 = this.state.s138 ^ this.state.s103;
    this.state.s85 = this.state.s103 ^ this.state.s85;
    this.state.s85 = this.state.s86 & this.state.s85;
    this.state.s85 = this.state.s113 ^ this.state.s85;
    this.state.s85 = this.state.s85 & ~this.state.s105;
    this.state.s103 = this.state.s86 & this.state.s103;
    this.state.s113 = this.state.s26 & this.state.s137;
    this.state.s113 = this.state.s140 ^ this.state.s113;
    this.state.s113 = this.state.s113 | this.state.s10;
    this.state.s113 = this.state.s74 ^ this.state.s113;
    this.state.s113 = this.state.s86 & ~this.state.s113;
    this.state.s96 = this.state.s34 | this.state.s96;
    this.state.s96 = this.state.s120 ^ this.state.s96;
    this.state.s101 = this.state.s96 ^ this.state.s101;
    this.state.s21 = this.state.s101 ^ this.state.s21;
    // s101 = s5 ^ s21, and s96 and s101 both receive s29 & ~(s5 ^ s21). (s21 & ~s5) ^ s5 reduces
    // to s21 | s5.
    this.state.s101 = this.state.s5 ^ this.state.s21;
    this.state.s96 = this.state.s29 & ~this.state.s101;
    this.state.s101 = this.state.s29 & ~this.state.s101;
    this.state.s120 = this.state.s21 & ~this.state.s5;
    this.state.s120 = this.state.s5 ^ this.state.s120;
    this.state.s74 = this.state.s26 & ~this.state.s34;
    this.state.s74 = this.state.s138 ^ this.state.s74;
    this.state.s145 = this.state.s74 ^ this.state.s145;
    this.state.s145 = this.state.s86 & ~this.state.s145;
    this.state.s74 = this.state.s26 & ~this.state.s34;
    this.state.s74 = this.state.s2 ^ this.state.s74;
    this.state.s74 = this.state.s74 & ~this.state.s10;
    this.state.s74 = this.state.s89 ^ this.state.s74;
    this.state.s74 = this.state.s86 & this.state.s74;
    this.state.s89 = this.state.s2 & ~this.state.s34;
    this.state.s138 = this.state.s26 & this.state.s89;
    this.state.s138 = this.state.s34 ^ this.state.s138;
    this.state.s138 = this.state.s138 | this.state.s10;
    this.state.s140 = this.state.s89 ^ this.state.s26;
    this.state.s81 = this.state.s10 & this.state.s140;
    this.state.s81 = this.state.s127 ^ this.state.s81;
    this.state.s81 = this.state.s86 & this.state.s81;
    this.state.s127 = this.state.s140 & ~this.state.s10;
    this.state.s73 = this.state.s140 ^ this.state.s73;
    this.state.s74 = this.state.s73 ^ this.state.s74;
    this.state.s74 = this.state.s74 & ~this.state.s105;
    this.state.s89 = this.state.s26 & this.state.s89;
    this.state.s138 = this.state.s89 ^ this.state.s138;
    this.state.s138 = this.state.s86 & this.state.s138;
    this.state.s89 = this.state.s34 ^ this.state.s2;
    this.state.s73 = this.state.s26 & ~this.state.s89;
    this.state.s73 = this.state.s137 ^ this.state.s73;
    this.state.s73 = this.state.s10 & this.state.s73;
    this.state.s73 = this.state.s71 ^ this.state.s73;
    this.state.s73 = this.state.s86 & ~this.state.s73;
    this.state.s127 = this.state.s89 ^ this.state.s127;
    this.state.s81 = this.state.s127 ^ this.state.s81;
    this.state.s81 = this.state.s81 | this.state.s105;
    this.state.s127 = this.state.s89 ^ this.state.s10;
    this.state.s145 = this.state.s127 ^ this.state.s145;
    this.state.s74 = this.state.s145 ^ this.state.s74;
    // From here on s39 is the updated word, while the top of the method read the incoming s39. The
    // following products of s39 with s31, s47, s61, s23 and s63 are left in the shared state when
    // permute returns.
    this.state.s39 = this.state.s74 ^ this.state.s39;
    this.state.s74 = this.state.s39 | this.state.s31;
    this.state.s74 = this.state.s74 & ~this.state.s47;
    this.state.s145 = this.state.s31 & ~this.state.s39;
    this.state.s152 = this.state.s145 ^ this.state.s152;
    this.state.s152 = this.state.s63 & ~this.state.s152;
    this.state.s145 = this.state.s39 | this.state.s31;
    this.state.s145 = this.state.s65 ^ this.state.s145;
    this.state.s127 = this.state.s145 & this.state.s47;
    this.state.s145 = this.state.s145 & this.state.s47;
    this.state.s71 = this.state.s39 | this.state.s31;
    this.state.s71 = this.state.s151 ^ this.state.s71;
    this.state.s137 = this.state.s47 & ~this.state.s71;
    this.state.s136 = this.state.s39 | this.state.s136;
    this.state.s136 = this.state.s31 ^ this.state.s136;
    // (s61 & ~s39) ^ s61 reduces to s61 & s39. With s61=1 and s39=0 this gives 1 ^ 1 = 0.
    this.state.s128 = this.state.s61 & ~this.state.s39;
    this.state.s128 = this.state.s61 ^ this.state.s128;
    this.state.s160 = this.state.s128 & ~this.state.s31;
    this.state.s94 = this.state.s128 & ~this.state.s23;
    this.state.s68 = this.state.s65 & ~this.state.s39;
    this.state.s68 = this.state.s97 ^ this.state.s68;
    this.state.s145 = this.state.s68 ^ this.state.s145;
    this.state.s145 = this.state.s63 & ~this.state.s145;
    // (s39 | s61) ^ s61 reduces to s39 & ~s61, and both s76 and s68 receive that value masked by
    // s31.
    this.state.s68 = this.state.s39 | this.state.s61;
    this.state.s68 = this.state.s61 ^ this.state.s68;
    this.state.s76 = this.state.s68 & this.state.s31;
    this.state.s68 = this.state.s68 & this.state.s31;
    this.state.s64 = this.state.s39 | this.state.s141;
    this.state.s80 = this.state.s47 | this.state.s64;
    this.state.s80 = this.state.s71 ^ this.state.s80;
    this.state.s152 = this.state.s80 ^ this.state.s152;
    this.state.s127 = this.state.s64 ^ this.state.s127;
    this.state.s127 = this.state.s63 & ~this.state.s127;
    this.state.s141 = this.state.s39 | this.state.s141;
    this.state.s141 = this.state.s65 ^ this.state.s141;
    this.state.s137 = this.state.s141 ^ this.state.s137;
    this.state.s64 = this.state.s31 & ~this.state.s39;
    this.state.s64 = this.state.s142 ^ this.state.s64;
    this.state.s64 = this.state.s64 & ~this.state.s47;
    this.state.s64 = this.state.s141 ^ this.state.s64;
    this.state.s64 = this.state.s63 & this.state.s64;
    this.state.s80 = this.state.s77 & ~this.state.s39;
    this.state.s80 = this.state.s55 ^ this.state.s80;
    this.state.s74 = this.state.s80 ^ this.state.s74;
    this.state.s145 = this.state.s74 ^ this.state.s145;
    this.state.s74 = this.state.s77 & ~this.state.s39;
    this.state.s71 = this.state.s39 | this.state.s61;
    this.state.s71 = this.state.s31 & ~this.state.s71;
    this.state.s71 = this.state.s23 | this.state.s71;
    this.state.s124 = this.state.s39 | this.state.s65;
    this.state.s56 = this.state.s39 | this.state.s97;
    this.state.s56 = this.state.s151 ^ this.state.s56;
    this.state.s56 = this.state.s47 & ~this.state.s56;
    this.state.s56 = this.state.s124 ^ this.state.s56;
    this.state.s64 = this.state.s56 ^ this.state.s64;
    this.state.s65 = this.state.s65 ^ this.state.s39;
    this.state.s65 = this.state.s65 & this.state.s47;
    this.state.s56 = this.state.s39 | this.state.s97;
    this.state.s56 = this.state.s97 ^ this.state.s56;
    this.state.s65 = this.state.s56 ^ this.state.s65;
    this.state.s65 = this.state.s63 & this.state.s65;
    this.state.s124 = this.state.s56 & ~this.state.s47;
    this.state.s124 = this.state.s141 ^ this.state.s124;
    this.state.s127 = this.state.s124 ^ this.state.s127;
    this.state.s77 = this.state.s77 & ~this.state.s39;
    this.state.s77 = this.state.s151 ^ this.state.s77;
    this.state.s151 = this.state.s47 & ~this.state.s77;
    this.state.s151 = this.state.s136 ^ this.state.s151;
    this.state.s136 = this.state.s39 | this.state.s55;
    this.state.s136 = this.state.s47 & ~this.state.s136;
    this.state.s136 = this.state.s80 ^ this.state.s136;
    this.state.s65 = this.state.s136 ^ this.state.s65;
    this.state.s136 = this.state.s39 | this.state.s61;
    this.state.s80 = this.state.s47 & ~this.state.s39;
    this.state.s80 = this.state.s74 ^ this.state.s80;
    this.state.s80 = this.state.s63 & ~this.state.s80;
    this.state.s80 = this.state.s151 ^ this.state.s80;
    this.state.s151 = this.state.s61 ^ this.state.s39;
    this.state.s160 = this.state.s151 ^ this.state.s160;
    this.state.s160 = this.state.s23 | this.state.s160;
    this.state.s97 = this.state.s97 ^ this.state.s39;
    this.state.s97 = this.state.s97 & this.state.s47;
    this.state.s97 = this.state.s56 ^ this.state.s97;
    this.state.s97 = this.state.s63 & ~this.state.s97;
    this.state.s97 = this.state.s137 ^ this.state.s97;
    this.state.s137 = this.state.s142 ^ this.state.s39;
    this.state.s137 = this.state.s47 & ~this.state.s137;
    this.state.s137 = this.state.s77 ^ this.state.s137;
    this.state.s137 = this.state.s63 & this.state.s137;
    this.state.s142 = this.state.s142 & ~this.state.s39;
    this.state.s142 = this.state.s31 ^ this.state.s142;
    this.state.s142 = this.state.s47 & ~this.state.s142;
    this.state.s137 = this.state.s142 ^ this.state.s137;
    this.state.s142 = this.state.s61 & ~this.state.s39;
    this.state.s142 = this.state.s31 | this.state.s142;
    this.state.s142 = this.state.s151 ^ this.state.s142;
    this.state.s142 = this.state.s23 | this.state.s142;
    // s43 is updated from a chain that includes s81 ^ s138 ^ s67. s43 then selects among the
    // s5/s51 products parked earlier, gated by s121, s35 and s27.
    this.state.s88 = this.state.s89 ^ this.state.s88;
    this.state.s67 = this.state.s88 ^ this.state.s67;
    this.state.s113 = this.state.s67 ^ this.state.s113;
    this.state.s67 = this.state.s10 & this.state.s89;
    this.state.s67 = this.state.s140 ^ this.state.s67;
    this.state.s138 = this.state.s67 ^ this.state.s138;
    this.state.s81 = this.state.s138 ^ this.state.s81;
    this.state.s43 = this.state.s81 ^ this.state.s43;
    this.state.s81 = this.state.s135 & ~this.state.s43;
    this.state.s138 = this.state.s135 & ~this.state.s43;
    this.state.s138 = this.state.s159 ^ this.state.s138;
    this.state.s67 = this.state.s121 & this.state.s138;
    this.state.s140 = this.state.s112 & ~this.state.s43;
    this.state.s140 = this.state.s121 & this.state.s140;
    this.state.s88 = this.state.s129 & ~this.state.s43;
    this.state.s88 = this.state.s164 ^ this.state.s88;
    this.state.s88 = this.state.s35 & ~this.state.s88;
    this.state.s77 = this.state.s43 | this.state.s5;
    this.state.s77 = this.state.s51 ^ this.state.s77;
    this.state.s77 = this.state.s121 & this.state.s77;
    this.state.s56 = this.state.s5 & ~this.state.s43;
    this.state.s56 = this.state.s51 ^ this.state.s56;
    this.state.s74 = this.state.s5 & ~this.state.s43;
    this.state.s74 = this.state.s135 ^ this.state.s74;
    this.state.s74 = this.state.s121 & this.state.s74;
    this.state.s124 = this.state.s5 & ~this.state.s43;
    this.state.s124 = this.state.s159 ^ this.state.s124;
    this.state.s74 = this.state.s124 ^ this.state.s74;
    this.state.s74 = this.state.s35 & ~this.state.s74;
    this.state.s124 = this.state.s43 | this.state.s112;
    this.state.s141 = this.state.s121 & ~this.state.s124;
    this.state.s104 = this.state.s129 ^ this.state.s43;
    this.state.s140 = this.state.s104 ^ this.state.s140;
    this.state.s104 = this.state.s135 & ~this.state.s43;
    this.state.s104 = this.state.s5 ^ this.state.s104;
    this.state.s104 = this.state.s104 | this.state.s121;
    this.state.s104 = this.state.s56 ^ this.state.s104;
    this.state.s139 = this.state.s118 ^ this.state.s43;
    this.state.s139 = this.state.s121 & this.state.s139;
    this.state.s139 = this.state.s81 ^ this.state.s139;
    this.state.s139 = this.state.s35 & ~this.state.s139;
    this.state.s139 = this.state.s104 ^ this.state.s139;
    this.state.s104 = this.state.s43 | this.state.s118;
    this.state.s104 = this.state.s121 & this.state.s104;
    this.state.s104 = this.state.s138 ^ this.state.s104;
    this.state.s88 = this.state.s104 ^ this.state.s88;
    this.state.s104 = this.state.s5 & ~this.state.s43;
    this.state.s104 = this.state.s118 ^ this.state.s104;
    this.state.s104 = this.state.s121 & ~this.state.s104;
    this.state.s129 = this.state.s129 & ~this.state.s43;
    this.state.s129 = this.state.s135 ^ this.state.s129;
    this.state.s135 = this.state.s43 | this.state.s5;
    this.state.s135 = this.state.s112 ^ this.state.s135;
    this.state.s135 = this.state.s135 | this.state.s121;
    this.state.s135 = this.state.s124 ^ this.state.s135;
    this.state.s135 = this.state.s35 & this.state.s135;
    this.state.s135 = this.state.s140 ^ this.state.s135;
    this.state.s135 = this.state.s27 & ~this.state.s135;
    this.state.s159 = this.state.s43 | this.state.s159;
    this.state.s159 = this.state.s112 ^ this.state.s159;
    this.state.s67 = this.state.s159 ^ this.state.s67;
    this.state.s159 = this.state.s164 ^ this.state.s43;
    this.state.s140 = this.state.s121 & this.state.s159;
    this.state.s140 = this.state.s56 ^ this.state.s140;
    this.state.s56 = this.state.s159 ^ this.state.s121;
    this.state.s74 = this.state.s56 ^ this.state.s74;
    this.state.s135 = this.state.s74 ^ this.state.s135;
    // s135 ends as the combined s74 and gated s135 terms XORed with s86. It is left in the state
    // and not folded into another word.
    this.state.s135 = this.state.s135 ^ this.state.s86;
    this.state.s159 = this.state.s121 & ~this.state.s159;
    this.state.s159 = this.state.s129 ^ this.state.s159;
    this.state.s159 = this.state.s35 & this.state.s159;
    this.state.s159 = this.state.s164 ^ this.state.s159;
    this.state.s159 = this.state.s27 & ~this.state.s159;
    this.state.s164 = this.state.s5 & ~this.state.s43;
    this.state.s164 = this.state.s5 ^ this.state.s164;
    this.state.s104 = this.state.s164 ^ this.state.s104;
    this.state.s104 = this.state.s35 & ~this.state.s104;
    this.state.s104 = this.state.s67 ^ this.state.s104;
    this.state.s159 = this.state.s104 ^ this.state.s159;
    // s46, s6 and s20 are the words updated from this last block. s6 changes only here, so every
    // earlier read of s6 saw the incoming value.
    this.state.s46 = this.state.s159 ^ this.state.s46;
    this.state.s159 = this.state.s43 | this.state.s51;
    this.state.s159 = this.state.s112 ^ this.state.s159;
    this.state.s77 = this.state.s159 ^ this.state.s77;
    this.state.s77 = this.state.s35 & ~this.state.s77;
    this.state.s77 = this.state.s140 ^ this.state.s77;
    this.state.s77 = this.state.s77 & this.state.s27;
    this.state.s77 = this.state.s139 ^ this.state.s77;
    this.state.s6 = this.state.s77 ^ this.state.s6;
    this.state.s77 = this.state.s43 | this.state.s5;
    this.state.s141 = this.state.s77 ^ this.state.s141;
    this.state.s118 = this.state.s118 & ~this.state.s43;
    this.state.s118 = this.state.s35 & this.state.s118;
    this.state.s118 = this.state.s141 ^ this.state.s118;
    this.state.s118 = this.state.s27 & this.state.s118;
    this.state.s118 = this.state.s88 ^ this.state.s118;
    this.state.s20 = this.state.s118 ^ this.state.s20;
    this.state.s89 = this.state.s26 & this.state.s89;
    this.state.s89 = this.state.s157 ^ this.state.s89;
    this.state.s103 = this.state.s89 ^ this.state.s103;
    this.state.s103 = this.state.s105 | this.state.s103;
    this.state.s103 = this.state.s113 ^ this.state.s103;
    this.state.s45 = this.state.s103 ^ this.state.s45;
    // s113 = s29 ^ (s53 | s45 | s29) reduces to (s53 | s45) & ~s29; with s29=1 it gives 1 ^ 1 = 0.
    // s89 reduces to s53 & ~s45 and s157 is s45 & ~s53. All three remain in the state on return.
    this.state.s103 = this.state.s45 | this.state.s29;
    this.state.s113 = this.state.s53 | this.state.s103;
    this.state.s113 = this.state.s29 ^ this.state.s113;
    this.state.s89 = this.state.s53 | this.state.s45;
    this.state.s89 = this.state.s45 ^ this.state.s89;
    this.state.s157 = this.state.s45 & ~this.state.s53;
  }
}
