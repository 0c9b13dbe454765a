/*
 * Runs one fixed Boolean transformation over the integer fields of a KeccakState object. The
 * constructor keeps a reference to that object, and each permute call rewrites its fields in place
 * through one long straight-line sequence of XOR, AND, AND-NOT, OR and complement steps, with no
 * branches, loops or other inputs. No shift, rotation or arithmetic appears, so bit k of every
 * result depends only on bit k of the fields read, and nothing can overflow. The sequence
 * therefore acts as one small logic circuit applied to every bit position at once. Many fields
 * double as short-lived scratch values, so each step depends on exactly which earlier steps have
 * already rewritten the fields it reads.
 */
package unnamed;

/**
 * Package-private and final, so only code in this package can build it and nothing can subclass
 * it; all of its behaviour comes from the single permute method it supplies for the Permutation
 * interface.
 */
final class KeccakRound
implements Permutation {
    /**
     * The object that permute reads and rewrites. The constructor stores the caller's reference
     * rather than a copy, so every change made by permute is seen by all code holding the same
     * KeccakState, and calling permute twice applies the transformation twice.
     */
    private KeccakState state;

    /**
     * Keeps sta as given, with no null check: a null argument is accepted here and fails only
     * later, with a NullPointerException at the first field access inside permute.
     */
    KeccakRound(KeccakState sta) {
        this.state = sta;
    }

    // Mixes the words of the shared state in place; the byte arrays are not used here.
    @Override
    public final void permute(byte[] inputStatePerm, byte[] outputStatePerm) {
        // aN first absorbs aR, then loses every bit set in br, then absorbs C. In the low four
        // bits, aN=1011, aR=0110, br=0100 and C=0011 give 1101, then 1001, then 1010. These reads
        // must come before C and aR are reassigned further down, because those steps discard the
        // incoming values.
        this.state.aN ^= this.state.aR;
        this.state.aN &= ~this.state.br;
        this.state.aN ^= this.state.C;
        this.state.ao ^= this.state.aN;
        // AND-NOT with the operands swapped: ao keeps only the bits set in bt and clear in the ao
        // just computed, so bt=1100 and ao=1010 give 0100. The old bt is read here before bt is
        // overwritten a few steps later.
        this.state.ao = this.state.bt & ~this.state.ao;
        this.state.ao ^= this.state.cv;
        this.state.U ^= this.state.ao;
        // ao is reused as scratch for U & ~ci now that its previous value has been folded into U.
        // From here the steps derive a family of masks of U, ci and M, and the old contents of
        // those target fields were all consumed by the steps above.
        this.state.ao = this.state.U & ~this.state.ci;
        this.state.cv = this.state.M & this.state.ao;
        this.state.bt = this.state.M & ~this.state.U;
        this.state.aN = this.state.M & this.state.U;
        this.state.C = this.state.U & this.state.ci;
        // C was just set to U & ci, so this equals ci & ~U: with ci=1100 and U=1010, C is 1000 and
        // aR becomes 0100.
        this.state.aR = this.state.ci & ~this.state.C;
        this.state.bB ^= this.state.C;
        this.state.aN ^= this.state.C;
        // H takes ay & aN before the next step ORs ay into aN. Swapping these two steps would make
        // H equal to ay alone.
        this.state.H = this.state.ay & this.state.aN;
        this.state.aN |= this.state.ay;
        this.state.cD = this.state.M & this.state.C;
        this.state.cD ^= this.state.U;
        this.state.cD |= this.state.ay;
        this.state.cr ^= this.state.C;
        this.state.aw = this.state.ay & this.state.cr;
        this.state.aw ^= this.state.bB;
        this.state.aH = this.state.cr | this.state.ay;
        this.state.aH ^= this.state.bB;
        this.state.ag ^= this.state.U;
        this.state.ag &= this.state.ay;
        this.state.ag ^= this.state.cr;
        this.state.ag &= ~this.state.E;
        // cr is scratch here. It holds U | ci now, and the AND-NOT with ci further down turns it
        // into U & ~ci: U=1010 and ci=1100 give 1110 and then 0010.
        this.state.cr = this.state.U | this.state.ci;
        this.state.bB = this.state.M & ~this.state.cr;
        this.state.bB ^= this.state.ci;
        this.state.bB &= this.state.ay;
        this.state.cF = this.state.M & this.state.cr;
        this.state.cF ^= this.state.aR;
        this.state.aQ = this.state.ay | this.state.cF;
        this.state.aQ ^= this.state.bp;
        this.state.bB ^= this.state.cF;
        this.state.bB &= ~this.state.E;
        // Recomputes M & cr, the value cF held a few steps earlier, because cF has since been
        // overwritten while neither M nor cr has changed. This must run before cr is narrowed on
        // the next step.
        this.state.cF = this.state.M & this.state.cr;
        this.state.cr &= ~this.state.ci;
        this.state.cF ^= this.state.cr;
        this.state.cF |= this.state.ay;
        this.state.bp = this.state.M & ~this.state.cr;
        this.state.bp ^= this.state.ao;
        this.state.bp &= ~this.state.ay;
        // Produces ci & ~U, the same bits aR was given earlier, because neither U nor ci has been
        // reassigned since then. Together with cr, which now holds U & ~ci, these are the two
        // disjoint halves of U ^ ci.
        this.state.aV = this.state.ci & ~this.state.U;
        this.state.g ^= this.state.aV;
        this.state.av = this.state.g & ~this.state.ay;
        this.state.av ^= this.state.bt;
        this.state.av |= this.state.E;
        this.state.av ^= this.state.aQ;
        this.state.aQ = this.state.g & ~this.state.ay;
        this.state.aQ ^= this.state.U;
        this.state.aQ |= this.state.E;
        this.state.bt = this.state.M & this.state.aV;
        this.state.bt ^= this.state.cr;
        this.state.bp ^= this.state.bt;
        this.state.bp |= this.state.E;
        // cr becomes U ^ ci, for example 1010 ^ 1100 = 0110. This is the OR of the two disjoint
        // pieces held in cr and aV just before, and it serves as the mask in several M & ~cr and M
        // & cr expressions below.
        this.state.cr = this.state.U ^ this.state.ci;
        this.state.cv ^= this.state.cr;
        this.state.cD ^= this.state.cv;
        this.state.ag ^= this.state.cD;
        this.state.cD = this.state.M & ~this.state.cr;
        this.state.cD ^= this.state.aR;
        this.state.cF ^= this.state.cD;
        this.state.bp ^= this.state.cF;
        this.state.cF = this.state.M & ~this.state.cr;
        this.state.cF ^= this.state.ao;
        this.state.cF &= this.state.ay;
        this.state.cF ^= this.state.g;
        this.state.cF &= ~this.state.E;
        this.state.cF ^= this.state.aw;
        // cF keeps only the bits of ac where the accumulated cF chain is clear, so ac=1110 and
        // cF=0110 give 1000. The chain's own value is lost here, so everything that needed it had
        // to read it beforehand.
        this.state.cF = this.state.ac & ~this.state.cF;
        this.state.aw = this.state.M & this.state.cr;
        this.state.aw ^= this.state.ao;
        this.state.aw &= ~this.state.ay;
        this.state.aw ^= this.state.C;
        this.state.aw &= ~this.state.E;
        this.state.aw ^= this.state.aH;
        this.state.aw &= this.state.ac;
        this.state.aw ^= this.state.bp;
        // bz absorbs the result of the whole chain built since the start of the method. The
        // following steps update bN, aa, X, ai and others by masking them with this new bz, so it
        // must be written before any of them.
        this.state.bz ^= this.state.aw;
        // bN keeps only the bits also set in the new bz before aa's old value is XORed in. aa is
        // overwritten on the very next step, so this is the last read of its incoming value.
        this.state.bN &= this.state.bz;
        this.state.bN ^= this.state.aa;
        this.state.aa = this.state.bz & this.state.bw;
        this.state.aa ^= this.state.aM;
        this.state.X &= this.state.bz;
        this.state.X ^= this.state.i;
        this.state.X &= this.state.cf;
        this.state.ai |= this.state.bz;
        this.state.ai ^= this.state.bw;
        this.state.X ^= this.state.ai;
        // X receives M, whose incoming value is still in place because M is first reassigned much
        // later. The next steps then split X and am into their basic Boolean combinations.
        this.state.X ^= this.state.M;
        // With X=1010 and am=1100 this block gives ai=1000, bw=0100, i=0010, aw=0110, bp=1110 and
        // aH=0100. bw and aH start out equal because am & ~(X & am) reduces to am & ~X.
        this.state.ai = this.state.X & this.state.am;
        this.state.bw = this.state.am & ~this.state.ai;
        this.state.i = this.state.X & ~this.state.am;
        this.state.aM = this.state.o & this.state.X;
        this.state.aw = this.state.X ^ this.state.am;
        this.state.bp = this.state.am | this.state.X;
        this.state.aH = this.state.am & ~this.state.X;
        // by is masked with the complement of its own previous value, so the old by must be read
        // here before it is replaced. The following steps fold d, cf and bN into it and then pass
        // it into y.
        this.state.by = this.state.bz & ~this.state.by;
        this.state.by ^= this.state.d;
        this.state.by = this.state.cf & ~this.state.by;
        this.state.by ^= this.state.bN;
        this.state.y ^= this.state.by;
        this.state.by = this.state.y | this.state.aI;
        this.state.by ^= this.state.aI;
        this.state.by &= ~this.state.S;
        // bN, d, ao, g and cD are rebuilt from the new y and aI. bN stores ~y as y stands at this
        // point, which differs from the complement of the final y once y is reassigned later in
        // the c block.
        this.state.bN = ~this.state.y;
        this.state.d = this.state.aI & ~this.state.y;
        this.state.d |= this.state.S;
        this.state.ao = this.state.aI ^ this.state.y;
        this.state.g = this.state.ao & this.state.S;
        this.state.cD = this.state.y | this.state.aI;
        this.state.bU &= this.state.bz;
        this.state.bU ^= this.state.cm;
        this.state.bU = this.state.cf & ~this.state.bU;
        // an is masked by the complement of its own old value under bz, then combined with r and
        // folded into bU, which aP absorbs next.
        this.state.an = this.state.bz & ~this.state.an;
        this.state.an ^= this.state.r;
        this.state.bU ^= this.state.an;
        this.state.aP ^= this.state.bU;
        // bU and the an of the next step are both set to aP & ~bs, so the two fields hold
        // identical values once that step finishes.
        this.state.bU = this.state.aP & ~this.state.bs;
        this.state.an = this.state.aP & ~this.state.bs;
        this.state.bQ &= this.state.bz;
        this.state.bQ ^= this.state.cj;
        this.state.bQ = this.state.cf & ~this.state.bQ;
        this.state.bQ ^= this.state.aa;
        this.state.Q ^= this.state.bQ;
        this.state.bQ = this.state.bu & ~this.state.Q;
        // aa stores the complement of the Q just updated. Q is reassigned later, so aa reflects
        // this intermediate Q, not the one left at the end.
        this.state.aa = ~this.state.Q;
        this.state.cj = this.state.M & ~this.state.cr;
        this.state.cj ^= this.state.ci;
        this.state.cj |= this.state.ay;
        this.state.cj ^= this.state.bt;
        this.state.bB ^= this.state.cj;
        this.state.cF ^= this.state.bB;
        // br absorbs the cF chain. Every later read of br, up to its next update near the end,
        // uses this new value rather than the one present at the start of the method.
        this.state.br ^= this.state.cF;
        this.state.cB &= ~this.state.br;
        this.state.cB ^= this.state.cx;
        this.state.cx = this.state.br | this.state.aK;
        this.state.cx ^= this.state.bv;
        this.state.cx = this.state.aT & ~this.state.cx;
        this.state.cx ^= this.state.a;
        this.state.cx |= this.state.aF;
        this.state.aS &= ~this.state.br;
        this.state.aS ^= this.state.bI;
        this.state.aS = this.state.aT & ~this.state.aS;
        // bM is masked by its own complement under br, then ch is XORed in. Together with bI, also
        // rebuilt from br and ch, it feeds the aO and W chain that ends in bC.
        this.state.bM = this.state.br & ~this.state.bM;
        this.state.bM ^= this.state.ch;
        this.state.bI = this.state.aK & ~this.state.br;
        this.state.bI ^= this.state.ch;
        this.state.aO |= this.state.br;
        this.state.aO ^= this.state.cy;
        this.state.aO = this.state.aT & ~this.state.aO;
        this.state.aO ^= this.state.bM;
        this.state.W |= this.state.br;
        this.state.W ^= this.state.R;
        this.state.W &= this.state.aT;
        this.state.W ^= this.state.bI;
        this.state.W |= this.state.aF;
        this.state.W ^= this.state.aO;
        this.state.bC ^= this.state.W;
        // bC has just been updated. The run that follows combines it with X, am, ai, bp, aH, i and
        // o to rebuild many fields. Inside that run, ai and bp are each overwritten at the same
        // step as their last read of the old value, so the run's internal order must be kept.
        this.state.W = this.state.bC & ~this.state.X;
        this.state.W ^= this.state.aH;
        this.state.W &= this.state.o;
        this.state.aO = this.state.bC & ~this.state.X;
        this.state.aO ^= this.state.X;
        this.state.W ^= this.state.aO;
        this.state.bI = this.state.bC & this.state.ai;
        this.state.bI ^= this.state.aw;
        this.state.aM ^= this.state.bI;
        this.state.R = this.state.bC & ~this.state.ai;
        this.state.bM = this.state.R & ~this.state.o;
        this.state.bM ^= this.state.bI;
        this.state.R |= this.state.o;
        this.state.R ^= this.state.aO;
        this.state.aO = this.state.bC & ~this.state.bp;
        this.state.aO ^= this.state.bp;
        this.state.aO |= this.state.o;
        this.state.bI = this.state.bC & this.state.bp;
        this.state.bI ^= this.state.i;
        this.state.cy = this.state.bC & this.state.X;
        this.state.cy ^= this.state.aw;
        this.state.aw = this.state.bC & ~this.state.am;
        this.state.aw ^= this.state.am;
        this.state.ch = this.state.bC & ~this.state.am;
        this.state.ch &= ~this.state.o;
        this.state.ch ^= this.state.aw;
        this.state.aw = this.state.bC & this.state.ai;
        this.state.a = this.state.bC & this.state.aH;
        this.state.a ^= this.state.am;
        this.state.bv = this.state.bC & ~this.state.ai;
        this.state.bv ^= this.state.aH;
        this.state.cF = this.state.bC & this.state.i;
        this.state.bB = this.state.bC & this.state.am;
        this.state.bB ^= this.state.i;
        this.state.bB &= ~this.state.o;
        this.state.bB ^= this.state.cy;
        // cy is reset to X ^ bC ^ o only after its previous value, bC & X ^ aw, has been folded
        // into bB by the step before.
        this.state.cy = this.state.X ^ this.state.bC;
        this.state.cy ^= this.state.o;
        // bw ends as (o & ~(bw ^ bC)) ^ aw. Here aw is bC & ai from a few steps earlier, not the X
        // ^ am value aw held before.
        this.state.bw ^= this.state.bC;
        this.state.bw = this.state.o & ~this.state.bw;
        this.state.bw ^= this.state.aw;
        // bp is read as its own mask one last time. The new value is bC & ~bp, then ORed with o
        // and XORed with a, which was just set to (bC & aH) ^ am.
        this.state.bp = this.state.bC & ~this.state.bp;
        this.state.bp |= this.state.o;
        this.state.bp ^= this.state.a;
        this.state.ai = this.state.bC & this.state.ai;
        this.state.ai ^= this.state.am;
        this.state.ai &= this.state.o;
        this.state.ai ^= this.state.aw;
        this.state.aK ^= this.state.br;
        this.state.aS ^= this.state.aK;
        this.state.aK = this.state.br | this.state.cz;
        this.state.aK ^= this.state.s;
        this.state.bL ^= this.state.aK;
        this.state.bL &= ~this.state.aF;
        this.state.aK = this.state.cA & ~this.state.br;
        this.state.aK ^= this.state.cC;
        // ci absorbs aK, so later steps that mask with ci use this new value. aK then stores its
        // complement for reuse.
        this.state.ci ^= this.state.aK;
        this.state.aK = ~this.state.ci;
        this.state.s = this.state.aJ & this.state.br;
        this.state.s ^= this.state.af;
        this.state.I ^= this.state.s;
        // With I=1010 and bu=1100 this block gives s=0010, a=0100, i=1000, cj=0100, bt=0110,
        // aR=1110 and cv=0010. So cj starts equal to a and cv starts equal to s. r also takes bt
        // masked by the Q updated earlier.
        this.state.s = this.state.I & ~this.state.bu;
        this.state.a = this.state.bu & ~this.state.I;
        this.state.i = this.state.I & this.state.bu;
        this.state.cj = this.state.bu & ~this.state.i;
        this.state.bt = this.state.I ^ this.state.bu;
        this.state.r = this.state.bt & this.state.Q;
        this.state.cm = ~this.state.I;
        this.state.aR = this.state.I | this.state.bu;
        this.state.cv = this.state.aR & ~this.state.bu;
        this.state.cb |= this.state.br;
        this.state.cb ^= this.state.bk;
        this.state.cb &= this.state.aT;
        this.state.cA = this.state.br & ~this.state.cA;
        this.state.cA ^= this.state.cC;
        this.state.be ^= this.state.cA;
        // cA is reused: its value was just XORed into be, and it now holds be & bs. cC then takes
        // be & ~aP, after cC's old value has already fed cA.
        this.state.cA = this.state.be & this.state.bs;
        this.state.cC = this.state.be & ~this.state.aP;
        this.state.ck |= this.state.br;
        this.state.ck ^= this.state.cg;
        this.state.bO ^= this.state.ck;
        this.state.bL ^= this.state.bO;
        this.state.u ^= this.state.bL;
        this.state.t &= this.state.br;
        this.state.t ^= this.state.cz;
        this.state.t = this.state.aT & ~this.state.t;
        this.state.t ^= this.state.cB;
        this.state.t &= ~this.state.aF;
        this.state.t ^= this.state.aS;
        this.state.bF ^= this.state.t;
        // t is reused for bF & y right after bF absorbed the previous t.
        this.state.t = this.state.bF & this.state.y;
        this.state.cg &= ~this.state.br;
        this.state.cg ^= this.state.as;
        this.state.cb ^= this.state.cg;
        this.state.cx ^= this.state.cb;
        this.state.cx ^= this.state.U;
        // cb, cg and as are rebuilt from the new cx and S. cb and cg had already passed their
        // prior values into cx and cb on the steps just above.
        this.state.cb = this.state.cx | this.state.S;
        this.state.cg = this.state.cx & this.state.S;
        this.state.as = ~this.state.cx;
        this.state.aJ |= this.state.br;
        this.state.aJ ^= this.state.af;
        this.state.bT ^= this.state.aJ;
        this.state.aJ = ~this.state.bT;
        this.state.cr = this.state.M & this.state.cr;
        this.state.cr ^= this.state.aV;
        this.state.cr &= this.state.ay;
        // U is overwritten with M & ~U and then XORed with C. Every read of the previous U had to
        // happen before this step, and the cr and H updates below use the new U.
        this.state.U = this.state.M & ~this.state.U;
        this.state.U ^= this.state.C;
        this.state.cr ^= this.state.U;
        this.state.cr |= this.state.E;
        this.state.H ^= this.state.U;
        this.state.cr ^= this.state.H;
        this.state.cr = this.state.ac & ~this.state.cr;
        this.state.cr ^= this.state.ag;
        // j absorbs the chain. The following steps combine the new j with aL, bl and bi to rebuild
        // cr, ag, H, C, bD, bo and M.
        this.state.j ^= this.state.cr;
        this.state.cr = this.state.j | this.state.aL;
        this.state.ag = this.state.bl | this.state.cr;
        this.state.ag ^= this.state.j;
        this.state.H = this.state.cr & this.state.bi;
        this.state.cr = this.state.bi & ~this.state.cr;
        this.state.cr ^= this.state.ag;
        this.state.ag = this.state.aL & ~this.state.j;
        // ag was just set to aL & ~j, so this yields aL & j: with aL=1100 and j=1010, ag is 0100
        // and C becomes 1000.
        this.state.C = this.state.aL & ~this.state.ag;
        this.state.bD ^= this.state.ag;
        this.state.bD &= ~this.state.bi;
        this.state.bD ^= this.state.cc;
        this.state.bo ^= this.state.ag;
        // M is replaced by j & ~aL only after all reads of the old M above. With aL=1100 and
        // j=1010 it is 0010, and the next steps use it to rebuild ay and bX.
        this.state.M = this.state.j & ~this.state.aL;
        this.state.ay = this.state.bi & ~this.state.M;
        this.state.ay ^= this.state.bo;
        this.state.J ^= this.state.ay;
        this.state.bX ^= this.state.M;
        this.state.bX = this.state.bi & ~this.state.bX;
        this.state.bX ^= this.state.C;
        this.state.bX = this.state.bE & ~this.state.bX;
        // M is j & ~aL here, so C becomes aL | j. With the same example values it is 1110, while
        // ay on the next step is 0110.
        this.state.C = this.state.aL | this.state.M;
        this.state.ay = this.state.j ^ this.state.aL;
        this.state.bo = this.state.ay & ~this.state.bl;
        this.state.bo ^= this.state.ay;
        this.state.bo &= this.state.bi;
        this.state.bo ^= this.state.cc;
        this.state.bo = this.state.bE & ~this.state.bo;
        this.state.bo ^= this.state.cr;
        this.state.bo |= this.state.al;
        this.state.bf ^= this.state.ay;
        this.state.cr = this.state.bf & ~this.state.bi;
        this.state.cr ^= this.state.bf;
        this.state.cc = this.state.bf & this.state.bi;
        this.state.bf = this.state.bi & ~this.state.bf;
        this.state.bf ^= this.state.ag;
        this.state.ag = this.state.bl | this.state.ay;
        this.state.ag ^= this.state.M;
        this.state.ag = this.state.bi & ~this.state.ag;
        this.state.M = this.state.ay ^ this.state.bl;
        this.state.H ^= this.state.M;
        this.state.bX ^= this.state.H;
        this.state.bo ^= this.state.bX;
        // A absorbs the bo chain, and the long run after it builds masks of A with bF, I, bu, Q,
        // cj and aR. I, bu and cj are not reassigned during the run, while Q and aR are
        // overwritten only after their last reads in it.
        this.state.A ^= this.state.bo;
        this.state.bo = this.state.bF & ~this.state.A;
        this.state.H = this.state.A & this.state.aR;
        this.state.M = this.state.A & this.state.s;
        this.state.M ^= this.state.cv;
        this.state.aV = this.state.A & this.state.I;
        this.state.aV ^= this.state.bt;
        this.state.aV &= this.state.Q;
        this.state.af = this.state.A ^ this.state.bF;
        this.state.aS = this.state.A & this.state.bu;
        this.state.aS ^= this.state.I;
        this.state.cB = this.state.aS & ~this.state.Q;
        this.state.cz = this.state.A & ~this.state.I;
        this.state.cz ^= this.state.s;
        this.state.cz &= ~this.state.Q;
        this.state.cv = this.state.A & ~this.state.cv;
        this.state.cv ^= this.state.a;
        this.state.cv &= ~this.state.Q;
        this.state.s = this.state.A & ~this.state.i;
        this.state.s ^= this.state.aR;
        this.state.bL = this.state.A & this.state.bu;
        this.state.cB ^= this.state.bL;
        this.state.bL = this.state.A & ~this.state.cj;
        this.state.bL ^= this.state.bt;
        this.state.bO = this.state.Q | this.state.bL;
        this.state.ck = this.state.A & ~this.state.I;
        this.state.ck ^= this.state.bu;
        // bk and the ck of the next step both receive Q | ck computed from the old ck. They
        // diverge only when H is XORed into bk and aS into ck further down.
        this.state.bk = this.state.Q | this.state.ck;
        this.state.ck = this.state.Q | this.state.ck;
        this.state.a = this.state.A & this.state.a;
        this.state.a = this.state.Q | this.state.a;
        this.state.ct = this.state.A & this.state.bF;
        this.state.at = this.state.bF & ~this.state.ct;
        this.state.ba = this.state.bb & this.state.ct;
        this.state.bx = this.state.A | this.state.bF;
        this.state.aX = this.state.bx & ~this.state.bF;
        this.state.bJ = this.state.A & ~this.state.bF;
        this.state.bR = this.state.bb & this.state.bJ;
        this.state.bY = this.state.bb & this.state.bJ;
        this.state.ca = this.state.A & ~this.state.cj;
        this.state.ca ^= this.state.aR;
        this.state.a ^= this.state.ca;
        this.state.bO ^= this.state.ca;
        this.state.ca = this.state.A & ~this.state.aR;
        this.state.ca ^= this.state.aR;
        this.state.ca = this.state.Q | this.state.ca;
        this.state.ca ^= this.state.H;
        this.state.H = this.state.A & ~this.state.cj;
        this.state.au = this.state.Q | this.state.H;
        this.state.au ^= this.state.bL;
        this.state.bk ^= this.state.H;
        this.state.H = this.state.A & ~this.state.bt;
        this.state.bL = this.state.H & ~this.state.Q;
        this.state.bL ^= this.state.s;
        this.state.r ^= this.state.H;
        // These two steps reduce to A | bu, because bu ^ (A & ~bu) adds bu's bits to disjoint
        // ones. A=1010 and bu=1100 give 0010 and then 1110, which is then masked by ~Q and
        // combined with aS.
        this.state.H = this.state.A & ~this.state.bu;
        this.state.H = this.state.bu ^ this.state.H;
        this.state.H &= ~this.state.Q;
        this.state.H ^= this.state.aS;
        this.state.aS = this.state.A & ~this.state.I;
        this.state.aS ^= this.state.bt;
        this.state.ck ^= this.state.aS;
        // Q is read as its own mask for the last time and replaced. Later steps, such as the
        // update of r from e, use this new Q.
        this.state.Q = this.state.aS & ~this.state.Q;
        this.state.Q ^= this.state.M;
        this.state.cv ^= this.state.aS;
        this.state.aR = this.state.A & this.state.aR;
        this.state.aR = this.state.i ^ this.state.aR;
        this.state.bQ ^= this.state.aR;
        this.state.aR = this.state.j & ~this.state.bl;
        this.state.i = this.state.aR & this.state.bi;
        this.state.i &= this.state.bE;
        this.state.i ^= this.state.cr;
        this.state.i |= this.state.al;
        this.state.cr = this.state.j & this.state.aL;
        this.state.K ^= this.state.cr;
        this.state.K &= this.state.bi;
        this.state.cr = this.state.j & ~this.state.bl;
        this.state.cr ^= this.state.ay;
        this.state.ag = this.state.cr ^ this.state.ag;
        this.state.ag = this.state.bE & ~this.state.ag;
        this.state.ag ^= this.state.bf;
        this.state.ag = this.state.al & this.state.ag;
        this.state.ag ^= this.state.bX;
        // E absorbs the ag chain, and the block after it splits S and E into their combinations.
        // S=1100 and E=1010 give ag=0110, bX=1000, bf=0100, ay=0010, aS=1000 and s=1110, and cr is
        // E | S before its AND-NOT with cx.
        this.state.E ^= this.state.ag;
        this.state.ag = this.state.S ^ this.state.E;
        this.state.bX = this.state.S & this.state.E;
        this.state.bf = this.state.S & ~this.state.E;
        this.state.cr = this.state.E | this.state.bf;
        this.state.cr &= ~this.state.cx;
        this.state.ay = this.state.E & ~this.state.S;
        // aS reduces to E & S because ay is E & ~S, so it starts equal to bX.
        this.state.aS = this.state.E & ~this.state.ay;
        this.state.M = this.state.aS & ~this.state.cx;
        this.state.bt = this.state.cx | this.state.aS;
        this.state.s = this.state.S | this.state.E;
        this.state.bh = ~this.state.E;
        this.state.ar = this.state.bl | this.state.j;
        this.state.ar ^= this.state.C;
        this.state.C = this.state.bi | this.state.ar;
        this.state.C ^= this.state.aR;
        this.state.C &= this.state.bE;
        this.state.C ^= this.state.bD;
        this.state.i ^= this.state.C;
        // O absorbs the i chain, and i is then reused to store the complement of the new O.
        this.state.O ^= this.state.i;
        this.state.i = ~this.state.O;
        this.state.K ^= this.state.ar;
        this.state.K &= this.state.bE;
        this.state.cc ^= this.state.ar;
        this.state.K ^= this.state.cc;
        this.state.K &= ~this.state.al;
        this.state.K ^= this.state.J;
        // m absorbs K, and K, J, cc, ar, C, bD and aR are then rebuilt from m and u. With m=1010
        // and u=1100 that gives K=0100, cc=0110, ar=0010, C=1110 and aR=1000, where C equals m |
        // u.
        this.state.m ^= this.state.K;
        this.state.K = this.state.u & ~this.state.m;
        this.state.J = this.state.K & ~this.state.bs;
        this.state.cc = this.state.m ^ this.state.u;
        this.state.ar = this.state.m & ~this.state.u;
        this.state.C = this.state.ar | this.state.u;
        this.state.bD = ~this.state.m;
        this.state.aR = this.state.u & this.state.m;
        this.state.aN ^= this.state.U;
        this.state.aQ ^= this.state.aN;
        this.state.aQ &= this.state.ac;
        this.state.aQ ^= this.state.av;
        // aj absorbs the aQ chain, and the long stretch that follows builds many values as aj
        // masked by other fields. The earlier aQ value is discarded on the next step.
        this.state.aj ^= this.state.aQ;
        this.state.aQ = this.state.aj & ~this.state.aW;
        this.state.aQ ^= this.state.bG;
        this.state.av = this.state.aj & ~this.state.N;
        this.state.av ^= this.state.b;
        this.state.av &= ~this.state.p;
        this.state.av ^= this.state.aD;
        this.state.aN = this.state.aj & ~this.state.N;
        this.state.aN ^= this.state.N;
        this.state.aN |= this.state.F;
        this.state.U = this.state.aj & this.state.bG;
        this.state.U ^= this.state.N;
        this.state.aU = this.state.aj & this.state.cp;
        this.state.aU ^= this.state.bZ;
        this.state.bj ^= this.state.aU;
        this.state.aU = this.state.aj & ~this.state.bG;
        this.state.aU ^= this.state.b;
        this.state.aq = this.state.aj & this.state.cp;
        this.state.aN ^= this.state.aq;
        this.state.aN &= this.state.x;
        this.state.aq = this.state.aj & ~this.state.cE;
        this.state.aq |= this.state.p;
        this.state.aq ^= this.state.U;
        this.state.U = this.state.aj & ~this.state.aW;
        this.state.U ^= this.state.bZ;
        this.state.n = this.state.aj & this.state.cp;
        this.state.n ^= this.state.aW;
        this.state.n |= this.state.F;
        // bV is masked by the complement of its own old value before bA is XORed in and the result
        // is fed into cd.
        this.state.bV = this.state.aj & ~this.state.bV;
        this.state.bV ^= this.state.bA;
        this.state.cd ^= this.state.bV;
        // cd has just been updated, and this block derives bV, bA, bH, bm, aB, bc, aC and others
        // from cd, aI, y and S. aI keeps its incoming value throughout, until it is reassigned
        // from bm near the end of the block.
        this.state.bV = this.state.cd & this.state.aI;
        this.state.bV &= ~this.state.y;
        this.state.bV ^= this.state.aI;
        this.state.g ^= this.state.bV;
        this.state.bA = this.state.aI & ~this.state.cd;
        this.state.bA &= ~this.state.y;
        this.state.bA ^= this.state.aI;
        this.state.bH = this.state.cd & ~this.state.aI;
        this.state.bm = this.state.bH & ~this.state.y;
        this.state.bm ^= this.state.bH;
        this.state.by ^= this.state.bm;
        this.state.bm = this.state.y | this.state.bH;
        this.state.bm ^= this.state.aI;
        this.state.bH = this.state.y | this.state.bH;
        this.state.aB = this.state.cd | this.state.aI;
        this.state.aB ^= this.state.y;
        this.state.aB &= this.state.S;
        this.state.bc = this.state.cd & ~this.state.y;
        this.state.bc ^= this.state.aI;
        this.state.bW = this.state.S | this.state.bc;
        this.state.bW ^= this.state.bV;
        this.state.bV = this.state.bc & ~this.state.S;
        this.state.bV ^= this.state.aI;
        this.state.aB ^= this.state.bc;
        this.state.bc = ~this.state.cd;
        this.state.aC = this.state.cd ^ this.state.aI;
        this.state.cD ^= this.state.aC;
        this.state.ah = this.state.S | this.state.cD;
        this.state.ah ^= this.state.bH;
        this.state.cD &= ~this.state.S;
        this.state.bH = this.state.y | this.state.aC;
        this.state.bH ^= this.state.cd;
        this.state.q = this.state.S | this.state.bH;
        this.state.q ^= this.state.aI;
        this.state.bH = this.state.S | this.state.bH;
        this.state.bH ^= this.state.bm;
        this.state.bm = this.state.y | this.state.aC;
        this.state.bm ^= this.state.aI;
        // aI is reused: bm & ~S XORed with bm gives bm & S, so bm=1010 and S=1100 give 0010 and
        // then 1000. The earlier aI value is gone after this step.
        this.state.aI = this.state.bm & ~this.state.S;
        this.state.aI ^= this.state.bm;
        this.state.bm = this.state.aC ^ this.state.y;
        this.state.d ^= this.state.bm;
        this.state.bm = this.state.aC & ~this.state.y;
        this.state.bm ^= this.state.cd;
        this.state.cD ^= this.state.bm;
        this.state.aC &= this.state.S;
        this.state.aC ^= this.state.ao;
        this.state.cd &= ~this.state.S;
        this.state.cd ^= this.state.bA;
        this.state.bS = this.state.aj & ~this.state.bS;
        this.state.bS ^= this.state.cq;
        // c absorbs bS, and the long c block after it combines c with bF, y, bb, k, bT, O and I. c
        // itself is reassigned only at the end of the block, after every mask that needs this
        // value has been built.
        this.state.c ^= this.state.bS;
        this.state.bS = this.state.bb & this.state.c;
        this.state.bS ^= this.state.af;
        this.state.cq = this.state.bF & this.state.c;
        this.state.aX = this.state.c | this.state.aX;
        this.state.aX ^= this.state.bo;
        this.state.bA = this.state.c & ~this.state.y;
        this.state.ao = this.state.bA ^ this.state.bF;
        this.state.bm = this.state.bF & this.state.bA;
        this.state.bm ^= this.state.bA;
        this.state.bm &= this.state.bT;
        this.state.bA = this.state.bx & ~this.state.c;
        this.state.bA ^= this.state.bJ;
        this.state.ax = this.state.c | this.state.at;
        this.state.ax = this.state.k & ~this.state.ax;
        this.state.ct ^= this.state.c;
        this.state.ba ^= this.state.ct;
        this.state.ba = this.state.k & ~this.state.ba;
        this.state.ba ^= this.state.bS;
        this.state.bS = this.state.c | this.state.bx;
        this.state.bS ^= this.state.bx;
        this.state.bR ^= this.state.bS;
        this.state.bR = this.state.k & this.state.bR;
        this.state.ct = this.state.c | this.state.y;
        this.state.cn = this.state.bF & ~this.state.ct;
        this.state.cn ^= this.state.ct;
        this.state.cn |= this.state.bT;
        this.state.bm ^= this.state.ct;
        this.state.bq = this.state.bF & this.state.ct;
        this.state.aZ = this.state.bT | this.state.ct;
        this.state.z = this.state.bF & this.state.ct;
        this.state.z ^= this.state.y;
        this.state.cn ^= this.state.z;
        this.state.cn &= ~this.state.O;
        this.state.ct &= ~this.state.y;
        this.state.z = this.state.bo & ~this.state.c;
        this.state.z ^= this.state.af;
        this.state.bP = this.state.bb & ~this.state.z;
        this.state.az = this.state.bb & this.state.z;
        this.state.bd = ~this.state.c;
        this.state.cG = this.state.c | this.state.bx;
        this.state.cG ^= this.state.at;
        this.state.cG &= this.state.bb;
        this.state.cG ^= this.state.aX;
        this.state.aX = this.state.c | this.state.bF;
        this.state.aX ^= this.state.bx;
        this.state.co = this.state.bb & ~this.state.aX;
        this.state.ak = this.state.y & ~this.state.c;
        this.state.cH = this.state.bF & this.state.ak;
        this.state.cH &= ~this.state.bT;
        this.state.cI = this.state.bT | this.state.ak;
        this.state.cI ^= this.state.ao;
        this.state.ao = this.state.bF & this.state.ak;
        this.state.ak &= this.state.bT;
        this.state.cJ = this.state.bJ & ~this.state.c;
        this.state.cJ = this.state.k & ~this.state.cJ;
        this.state.cK = this.state.c ^ this.state.y;
        this.state.cL = this.state.cK & ~this.state.bT;
        this.state.cM = this.state.bF & ~this.state.cK;
        this.state.cM ^= this.state.y;
        this.state.ak ^= this.state.cM;
        this.state.ak |= this.state.O;
        this.state.ak ^= this.state.bm;
        this.state.ao ^= this.state.cK;
        this.state.cL ^= this.state.ao;
        this.state.cL &= ~this.state.O;
        this.state.ao = this.state.bx & ~this.state.c;
        this.state.ao ^= this.state.af;
        this.state.ao &= this.state.bb;
        this.state.ao ^= this.state.z;
        this.state.ax ^= this.state.ao;
        this.state.ax |= this.state.I;
        this.state.af &= ~this.state.c;
        this.state.az ^= this.state.af;
        this.state.at = this.state.c | this.state.at;
        this.state.at ^= this.state.bF;
        this.state.ao = this.state.at | this.state.bb;
        this.state.ao ^= this.state.z;
        this.state.cJ ^= this.state.ao;
        this.state.ax ^= this.state.cJ;
        this.state.T ^= this.state.ax;
        this.state.bP ^= this.state.at;
        this.state.bx = this.state.bx & ~this.state.c;
        this.state.bx ^= this.state.bF;
        this.state.co ^= this.state.bx;
        this.state.bx &= ~this.state.bb;
        this.state.bx ^= this.state.aX;
        this.state.bR ^= this.state.bx;
        this.state.bR |= this.state.I;
        // bx now takes c & y, its earlier value having been folded into bR just before.
        this.state.bx = this.state.c & this.state.y;
        this.state.aX = this.state.bT | this.state.bx;
        this.state.aX ^= this.state.t;
        this.state.aX |= this.state.O;
        this.state.bq ^= this.state.bx;
        this.state.t = this.state.bF & this.state.bx;
        this.state.at = this.state.O | this.state.t;
        this.state.aX ^= this.state.t;
        this.state.t = this.state.bF & ~this.state.bx;
        this.state.t = this.state.c ^ this.state.t;
        this.state.t &= ~this.state.bT;
        this.state.t ^= this.state.bq;
        this.state.bq = this.state.bF & ~this.state.bx;
        this.state.bq |= this.state.bT;
        this.state.bq ^= this.state.cK;
        this.state.at ^= this.state.bq;
        this.state.cq ^= this.state.bx;
        this.state.bq = this.state.bF & ~this.state.bx;
        this.state.bq = this.state.y ^ this.state.bq;
        this.state.cH ^= this.state.bq;
        this.state.cH &= ~this.state.O;
        this.state.cH ^= this.state.cI;
        this.state.bx = this.state.y & ~this.state.bx;
        this.state.bx = this.state.bF & ~this.state.bx;
        this.state.bx ^= this.state.ct;
        this.state.bx = this.state.bT & ~this.state.bx;
        this.state.ct = this.state.bF & this.state.c;
        // These two steps reduce to c & ~bF: c=1010 and bF=1100 give 1000 and then 0010.
        this.state.ct = this.state.c ^ this.state.ct;
        this.state.ct &= ~this.state.bT;
        this.state.ct ^= this.state.cq;
        this.state.cq = this.state.bF & ~this.state.c;
        // These two steps reduce to bF & c: bF=1100 and c=1010 give 0100 and then 1000.
        this.state.cq = this.state.bF ^ this.state.cq;
        // y is reassigned here, after every read of its earlier value in this block. bR then
        // absorbs the new y and N.
        this.state.y = this.state.cq & ~this.state.bb;
        this.state.y ^= this.state.bS;
        this.state.y = this.state.k & ~this.state.y;
        this.state.y ^= this.state.cG;
        this.state.bR ^= this.state.y;
        this.state.bR ^= this.state.N;
        this.state.cq = this.state.bb & this.state.cq;
        this.state.cq ^= this.state.bA;
        this.state.cq &= this.state.k;
        this.state.cq ^= this.state.co;
        this.state.cq &= ~this.state.I;
        this.state.cq ^= this.state.ba;
        this.state.ae ^= this.state.cq;
        // After the XOR, ae is complemented, so it ends as the old ae XOR the complement of cq.
        // With an old ae of 0101 and cq=0011, the low four bits go to 0110 and then 1001.
        this.state.ae = ~this.state.ae;
        this.state.bo &= ~this.state.c;
        this.state.bo ^= this.state.A;
        this.state.bY ^= this.state.bo;
        this.state.bY = this.state.k & ~this.state.bY;
        this.state.bY ^= this.state.bP;
        this.state.bP = this.state.bF & this.state.c;
        this.state.bP ^= this.state.cK;
        this.state.bx ^= this.state.bP;
        this.state.cn ^= this.state.bx;
        this.state.aZ ^= this.state.bP;
        this.state.aZ &= ~this.state.O;
        this.state.aZ ^= this.state.ct;
        this.state.bT = this.state.bP & ~this.state.bT;
        this.state.bT = this.state.cM ^ this.state.bT;
        this.state.bT |= this.state.O;
        this.state.bT ^= this.state.t;
        this.state.c = this.state.bJ ^ this.state.c;
        this.state.c = this.state.bb & ~this.state.c;
        this.state.c = this.state.af ^ this.state.c;
        this.state.c = this.state.k & this.state.c;
        this.state.c = this.state.az ^ this.state.c;
        this.state.c |= this.state.I;
        this.state.c = this.state.bY ^ this.state.c;
        this.state.bE ^= this.state.c;
        // bG is masked by its own complement only after every earlier read of the old bG in this
        // stretch, such as the updates of aQ, U and aU.
        this.state.bG = this.state.aj & ~this.state.bG;
        this.state.aD = this.state.aj & ~this.state.aD;
        this.state.aD ^= this.state.h;
        this.state.aD |= this.state.F;
        this.state.aD ^= this.state.aU;
        this.state.aD = this.state.x & ~this.state.aD;
        this.state.aU = this.state.aj & ~this.state.h;
        this.state.c = this.state.aU & ~this.state.p;
        this.state.c = this.state.aj ^ this.state.c;
        this.state.n ^= this.state.c;
        this.state.n = this.state.x & ~this.state.n;
        this.state.aU |= this.state.p;
        this.state.b = this.state.aj & this.state.b;
        this.state.b ^= this.state.N;
        this.state.b &= this.state.p;
        // N is overwritten only after its old value fed av, aN, U and b. The new N collects h, p,
        // aQ, F and aq and is then XORed into aD.
        this.state.N = this.state.aj & ~this.state.bZ;
        this.state.N ^= this.state.h;
        this.state.N |= this.state.p;
        this.state.N ^= this.state.aQ;
        this.state.N |= this.state.F;
        this.state.N ^= this.state.aq;
        this.state.aD ^= this.state.N;
        // Y absorbs aD, and aD is reused to hold the complement of the new Y.
        this.state.Y ^= this.state.aD;
        this.state.aD = ~this.state.Y;
        this.state.bZ ^= this.state.aj;
        this.state.aU ^= this.state.bZ;
        this.state.bg = this.state.aj & ~this.state.bg;
        this.state.bg ^= this.state.aA;
        // w absorbs bg. The block after it masks cF, aM, W, bv, aH, ch, aw and bI with w before
        // XORing the results into ad, D, bi and Z.
        this.state.w ^= this.state.bg;
        this.state.cF = this.state.w & ~this.state.cF;
        this.state.cF ^= this.state.bM;
        this.state.aM = this.state.w & ~this.state.aM;
        this.state.aM ^= this.state.aO;
        this.state.aM &= this.state.E;
        this.state.W &= this.state.w;
        this.state.W ^= this.state.bw;
        this.state.aM ^= this.state.W;
        this.state.ad ^= this.state.aM;
        // ad is complemented right after the XOR, so it ends as its old value XOR the complement
        // of aM.
        this.state.ad = ~this.state.ad;
        this.state.bv &= this.state.w;
        this.state.bv ^= this.state.bp;
        this.state.aH &= this.state.w;
        this.state.aH ^= this.state.R;
        this.state.aH = this.state.E & ~this.state.aH;
        this.state.aH ^= this.state.cF;
        this.state.D ^= this.state.aH;
        this.state.ch = this.state.w & ~this.state.ch;
        this.state.ch ^= this.state.cy;
        this.state.aw = this.state.w & ~this.state.aw;
        this.state.aw ^= this.state.ai;
        this.state.aw &= this.state.E;
        this.state.aw ^= this.state.ch;
        this.state.bi ^= this.state.aw;
        this.state.bI &= this.state.w;
        this.state.bI ^= this.state.bB;
        this.state.bI = this.state.E & ~this.state.bI;
        this.state.bI ^= this.state.bv;
        this.state.Z ^= this.state.bI;
        this.state.Z = ~this.state.Z;
        this.state.aY &= this.state.aj;
        this.state.aY ^= this.state.B;
        // e absorbs aY. The block after it masks ca, r, bk, bO, aV, bL, cz and cB with e before
        // feeding h, cf, V and v.
        this.state.e ^= this.state.aY;
        this.state.ca = this.state.e & ~this.state.ca;
        this.state.ca ^= this.state.au;
        this.state.r &= this.state.e;
        this.state.r ^= this.state.Q;
        this.state.r |= this.state.Y;
        this.state.bk = this.state.e & ~this.state.bk;
        this.state.bk ^= this.state.bQ;
        this.state.bk &= ~this.state.Y;
        this.state.bO = this.state.e & ~this.state.bO;
        this.state.bO ^= this.state.cv;
        this.state.r ^= this.state.bO;
        this.state.h ^= this.state.r;
        this.state.h = ~this.state.h;
        this.state.aV = this.state.e & ~this.state.aV;
        this.state.aV ^= this.state.H;
        this.state.bL &= this.state.e;
        this.state.bL ^= this.state.cj;
        this.state.bL |= this.state.Y;
        this.state.bL ^= this.state.ca;
        this.state.cf ^= this.state.bL;
        this.state.cf = ~this.state.cf;
        this.state.cz = this.state.e & ~this.state.cz;
        this.state.cz ^= this.state.a;
        this.state.bk ^= this.state.cz;
        this.state.V ^= this.state.bk;
        this.state.cB &= this.state.e;
        this.state.cB ^= this.state.ck;
        this.state.cB |= this.state.Y;
        this.state.cB ^= this.state.aV;
        this.state.v ^= this.state.cB;
        // cB is scratch here and reduces to aj | aW, because aW ^ (aj & ~aW) adds aW's bits to
        // disjoint ones. aj=1010 and aW=1100 give 0010 and then 1110.
        this.state.cB = this.state.aj & ~this.state.aW;
        this.state.cB ^= this.state.aW;
        this.state.cu ^= this.state.cB;
        this.state.cu &= ~this.state.F;
        this.state.cu ^= this.state.av;
        this.state.cu = this.state.x & ~this.state.cu;
        this.state.b ^= this.state.cB;
        this.state.b |= this.state.F;
        this.state.b ^= this.state.bj;
        this.state.cu ^= this.state.b;
        // ac absorbs cu. The block after it combines ac with S, E, ay, bf, bX, ag, s and cx, while
        // cu, b, bj, av, aW and others are reused as scratch.
        this.state.ac ^= this.state.cu;
        this.state.cu = this.state.S ^ this.state.ac;
        this.state.b = this.state.ac | this.state.s;
        this.state.b ^= this.state.ag;
        this.state.b |= this.state.cx;
        this.state.bj = this.state.ac | this.state.E;
        this.state.bj ^= this.state.ag;
        this.state.M ^= this.state.bj;
        this.state.bj = this.state.ay & ~this.state.ac;
        this.state.cr ^= this.state.bj;
        this.state.cr |= this.state.ci;
        this.state.av = this.state.ac | this.state.ay;
        this.state.av ^= this.state.E;
        this.state.aW = this.state.ag & ~this.state.ac;
        this.state.s = this.state.ac | this.state.s;
        this.state.s ^= this.state.S;
        this.state.aV = this.state.cx | this.state.s;
        this.state.cb ^= this.state.s;
        this.state.cb |= this.state.ci;
        this.state.Y = this.state.bX & ~this.state.ac;
        this.state.Y &= ~this.state.cx;
        this.state.Y |= this.state.ci;
        this.state.ck = this.state.ac | this.state.E;
        this.state.ck ^= this.state.aS;
        this.state.aS = this.state.ay & ~this.state.ac;
        this.state.aS ^= this.state.ay;
        this.state.aS |= this.state.cx;
        this.state.bk = this.state.E & ~this.state.ac;
        this.state.aS ^= this.state.bk;
        this.state.bk = this.state.ac | this.state.E;
        this.state.bk ^= this.state.E;
        this.state.bk &= ~this.state.cx;
        this.state.bk ^= this.state.aW;
        this.state.aW = this.state.bf & ~this.state.ac;
        this.state.aW ^= this.state.bf;
        this.state.cz = this.state.cx | this.state.aW;
        this.state.cz ^= this.state.cu;
        this.state.cu = this.state.S & ~this.state.ac;
        this.state.cu ^= this.state.E;
        this.state.b ^= this.state.cu;
        this.state.Y ^= this.state.b;
        this.state.cu &= this.state.cx;
        this.state.cu ^= this.state.bj;
        this.state.cb ^= this.state.cu;
        this.state.cb &= ~this.state.X;
        // S is read here for the last time before becoming scratch. ac | S ^ ay goes into aV, then
        // S holds a second temporary, and it finally keeps the complement of ac.
        this.state.S = this.state.ac | this.state.S;
        this.state.S ^= this.state.ay;
        this.state.aV ^= this.state.S;
        this.state.S = this.state.ac | this.state.ay;
        this.state.S &= ~this.state.cx;
        this.state.S ^= this.state.s;
        this.state.S |= this.state.ci;
        this.state.S ^= this.state.bk;
        this.state.cb ^= this.state.S;
        // cb also absorbs aj and is then complemented, so it ends as the negation of that XOR.
        this.state.cb ^= this.state.aj;
        this.state.cb = ~this.state.cb;
        this.state.S = ~this.state.ac;
        this.state.bk = this.state.ay & ~this.state.ac;
        this.state.bk ^= this.state.bX;
        this.state.bX = this.state.cx | this.state.bk;
        this.state.bX ^= this.state.aW;
        this.state.bX &= ~this.state.ci;
        this.state.bX ^= this.state.M;
        this.state.bk &= ~this.state.cx;
        this.state.bk ^= this.state.ck;
        this.state.bk &= ~this.state.ci;
        this.state.bk ^= this.state.cz;
        this.state.cz = this.state.bf & ~this.state.ac;
        this.state.cz ^= this.state.ag;
        this.state.cg ^= this.state.cz;
        this.state.cg |= this.state.ci;
        this.state.cg ^= this.state.aS;
        this.state.cg |= this.state.X;
        this.state.cg ^= this.state.bX;
        this.state.j ^= this.state.cg;
        // cx is masked by its own complement only now, after all the reads of its earlier value in
        // the ac block.
        this.state.cx = this.state.cz & ~this.state.cx;
        this.state.cx ^= this.state.av;
        this.state.cr ^= this.state.cx;
        this.state.cr &= ~this.state.X;
        this.state.cr ^= this.state.bk;
        // br absorbs cr, so both j and br receive results of this block.
        this.state.br ^= this.state.cr;
        this.state.ay = this.state.ac | this.state.ay;
        this.state.ay ^= this.state.bf;
        this.state.bt ^= this.state.ay;
        this.state.bt &= ~this.state.ci;
        this.state.bt ^= this.state.aV;
        this.state.bt |= this.state.X;
        this.state.bt ^= this.state.Y;
        this.state.bz ^= this.state.bt;
        this.state.bz = ~this.state.bz;
        this.state.cB = this.state.p | this.state.cB;
        this.state.cB &= ~this.state.F;
        this.state.cB ^= this.state.aU;
        this.state.n ^= this.state.cB;
        // G absorbs n. The block after it masks cL, bH, bW, cd, aZ, aI, ah, ak, q, bV and aX with
        // G before XORing them into L, aL, aF, P, ap, aG and others.
        this.state.G ^= this.state.n;
        this.state.cL |= this.state.G;
        this.state.cL ^= this.state.bT;
        this.state.L ^= this.state.cL;
        this.state.bH = this.state.G & ~this.state.bH;
        this.state.bH ^= this.state.g;
        this.state.bH = this.state.ci & ~this.state.bH;
        this.state.bW &= this.state.G;
        this.state.bW ^= this.state.aB;
        this.state.bW &= ~this.state.ci;
        this.state.cd &= this.state.G;
        this.state.cd |= this.state.ci;
        this.state.aZ |= this.state.G;
        this.state.aZ ^= this.state.cn;
        this.state.aL ^= this.state.aZ;
        this.state.aI = this.state.G & ~this.state.aI;
        this.state.aI ^= this.state.d;
        this.state.bW ^= this.state.aI;
        this.state.aF ^= this.state.bW;
        this.state.aF = ~this.state.aF;
        this.state.bH ^= this.state.aI;
        this.state.bH ^= this.state.F;
        this.state.bH = ~this.state.bH;
        this.state.ah &= this.state.G;
        this.state.ah ^= this.state.cD;
        this.state.cd ^= this.state.ah;
        this.state.P ^= this.state.cd;
        this.state.ak &= ~this.state.G;
        this.state.ak ^= this.state.cH;
        this.state.ap ^= this.state.ak;
        this.state.q = this.state.G & ~this.state.q;
        this.state.q ^= this.state.by;
        // ci is masked by its own complement, so its old value is consumed here. It then takes bV
        // and is XORed into aG.
        this.state.ci = this.state.q & ~this.state.ci;
        this.state.bV = this.state.G & ~this.state.bV;
        this.state.bV ^= this.state.aC;
        this.state.ci ^= this.state.bV;
        this.state.aG ^= this.state.ci;
        this.state.aX &= ~this.state.G;
        this.state.aX ^= this.state.at;
        this.state.aX ^= this.state.p;
        this.state.aX = ~this.state.aX;
        this.state.cp &= this.state.aj;
        this.state.cp ^= this.state.cE;
        this.state.cE = this.state.cp & ~this.state.p;
        this.state.cE ^= this.state.bG;
        // F is overwritten only after the many earlier reads of its old value. It then takes cp
        // and feeds aN, which bK absorbs next.
        this.state.F = this.state.cE & ~this.state.F;
        this.state.cp |= this.state.p;
        this.state.cp ^= this.state.U;
        this.state.F ^= this.state.cp;
        this.state.aN ^= this.state.F;
        // bK absorbs aN. The final block rebuilds aN, aR, F, cp, U, p, cE, bG, aj, at, ci, aC, K,
        // bV and cc from bK together with be, aP, bs, u, m, e and others.
        this.state.bK ^= this.state.aN;
        this.state.aN = this.state.be & ~this.state.bK;
        this.state.aR &= ~this.state.bK;
        this.state.aR ^= this.state.u;
        this.state.aR &= this.state.bs;
        this.state.F = this.state.aP & this.state.bK;
        this.state.cp = this.state.F & ~this.state.bs;
        this.state.cp = this.state.be & this.state.cp;
        this.state.cp = this.state.bC & ~this.state.cp;
        this.state.U = this.state.C & ~this.state.bK;
        this.state.U ^= this.state.u;
        this.state.p = this.state.bs | this.state.bK;
        this.state.cE = this.state.p & ~this.state.be;
        this.state.p |= this.state.be;
        this.state.bG = this.state.u & ~this.state.bK;
        this.state.bG ^= this.state.ar;
        this.state.bG = this.state.bs & ~this.state.bG;
        this.state.aj = this.state.m & ~this.state.bK;
        this.state.aj ^= this.state.u;
        this.state.aj |= this.state.bs;
        this.state.aj ^= this.state.cc;
        this.state.aj = this.state.e & ~this.state.aj;
        this.state.at = this.state.bK | this.state.u;
        this.state.at ^= this.state.cc;
        this.state.ci = this.state.at & ~this.state.bs;
        this.state.ci ^= this.state.U;
        this.state.aR ^= this.state.at;
        this.state.aj ^= this.state.aR;
        this.state.aR = this.state.aP & ~this.state.bK;
        this.state.at = this.state.aR & ~this.state.bs;
        this.state.at ^= this.state.F;
        this.state.aN ^= this.state.at;
        this.state.at = this.state.be & this.state.aR;
        this.state.U = this.state.aR & ~this.state.bs;
        this.state.cC ^= this.state.U;
        this.state.cC = this.state.bC & this.state.cC;
        this.state.cC ^= this.state.cE;
        this.state.cC &= ~this.state.am;
        this.state.aR ^= this.state.bs;
        this.state.aR ^= this.state.be;
        this.state.cE = this.state.bK | this.state.cc;
        this.state.cE ^= this.state.u;
        this.state.U = this.state.bK | this.state.u;
        this.state.U ^= this.state.K;
        this.state.U &= ~this.state.bs;
        this.state.bV = this.state.bK | this.state.m;
        this.state.bV ^= this.state.u;
        this.state.bV = this.state.bs & ~this.state.bV;
        this.state.bV ^= this.state.cc;
        this.state.bV = this.state.e & this.state.bV;
        this.state.aC = this.state.bK & ~this.state.bs;
        this.state.aC ^= this.state.F;
        this.state.K &= ~this.state.bK;
        this.state.K |= this.state.bs;
        this.state.K ^= this.state.cE;
        this.state.bV ^= this.state.K;
        this.state.cc |= this.state.bK;
        this.state.cc ^= this.state.m;
        this.state.U ^= this.state.cc;
        this.state.U = this.state.e & this.state.U;
        this.state.U ^= this.state.ci;
        // U and ci are combined with bu and aj: ci becomes (U & bu) ^ aj and goes into l, while U
        // becomes (U | bu) ^ aj and goes into aT.
        this.state.ci = this.state.U & this.state.bu;
        this.state.ci ^= this.state.aj;
        this.state.l ^= this.state.ci;
        this.state.U |= this.state.bu;
        this.state.U ^= this.state.aj;
        this.state.aT ^= this.state.U;
        this.state.bG ^= this.state.cc;
        this.state.bG = this.state.e & ~this.state.bG;
        // The last two steps leave cc as bs | bK and U as the complement of bK, which is not
        // reassigned after absorbing aN.
        this.state.cc = this.state.bs | this.state.bK;
        this.state.U = ~this.state.bK;
    }
}
