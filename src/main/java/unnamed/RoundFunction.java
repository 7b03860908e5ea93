/*
 * Runs one fixed, branch-free sequence of AND, OR, XOR and AND-NOT steps over the numbered word
 * fields of a CipherState, so each bit position of a result depends only on the same bit position
 * of the words it reads. Each group of steps builds temporaries from a few words, then XORs a
 * finished value into a word that keeps its earlier contents (w7, w2, w36, w37 and many more), and
 * those updated words become the masks of later groups. Many fields are reused as scratch and
 * overwritten several times, so statement order is the data flow: moving one line changes which
 * version of a field a later line reads. transform is the only method; its byte arrays are
 * ignored, so its effect is seen only through the CipherState given to the constructor.
 */
package unnamed;

/**
 * Applies one fixed, unrolled sequence of bitwise operations to the words held
 * in the shared {@link CipherState}. The input and output arrays are not read
 * or written; all work happens on the state's fields.
 */
final class RoundFunction implements BlockTransform {
	/**
	 * Every read and write made by transform goes through this reference; final fixes which object
	 * is used, not that object's contents.
	 */
	final CipherState state;

	/**
	 * Stores the given object by reference, so any other holder of the same CipherState sees every
	 * write transform makes; a null state is accepted here and fails with a NullPointerException
	 * only when transform first reads a field.
	 */
	RoundFunction(CipherState state) {
		this.state = state;
	}

	/**
	 * Fields read before this method assigns them (w103, w82, w72, w117 and others) carry values
	 * in from before the call, and words like w7 are XORed with their own old contents, so a
	 * result depends on everything earlier calls left; calls on one state must not overlap, since
	 * each step reads fields written by earlier steps.
	 */
	@Override
	public void transform(byte[] input, byte[] output) {
		// AND-NOT keeps the bits of w29 where w45 is clear: w29 = 1100 and w45 = 1010 give 0100.
		// The value is folded into w149 on the next line before w118 is reassigned.
		state.w118 = state.w29 & ~state.w45;
		state.w149 = state.w118 ^ state.w149;
		state.w118 = state.w53 | state.w45;
		state.w118 = state.w103 ^ state.w118;
		
		// w88 = w45 ^ w29 seeds w141 and w77 here and is read again, still unchanged, when w88 is
		// rebuilt from w37 much further down.
		state.w88 = state.w45 ^ state.w29;
		state.w141 = state.w88 ^ state.w53;
		state.w77 = state.w88 & ~state.w53;
		// w139 = w45 & w29. The next two lines use x ^ (x & ~y) = x & y, so w140 ends as w139 &
		// w53: with w139 = 0110 and w53 = 0011, w139 & ~w53 = 0100 and XOR with w139 gives 0010.
		state.w139 = state.w45 & state.w29;
		state.w140 = state.w139 & ~state.w53;
		state.w140 = state.w139 ^ state.w140;
		
		// w53 | w139 is formed twice because the copy in w159 is XORed with w103 at once, while
		// w112 keeps the plain OR until it is combined with w37.
		state.w159 = state.w53 | state.w139;
		state.w159 = state.w103 ^ state.w159;
		state.w112 = state.w53 | state.w139;
		state.w104 = state.w29 & ~state.w139;
		state.w67 = state.w53 | state.w104;
		state.w67 = state.w103 ^ state.w67;
		// w164 and w129 both start from w139 & ~w53 and differ only in the word XORed in; w164
		// must be read by w146 before it is reassigned to w37 | w5.
		state.w164 = state.w139 & ~state.w53;
		state.w164 = state.w45 ^ state.w164;
		state.w129 = state.w139 & ~state.w53;
		state.w129 = state.w29 ^ state.w129;
		
		// w82 comes in from the state as it stood before the call; it loses the bits set in w34
		// and is then XORed with w99.
		state.w82 = state.w82 & ~state.w34;
		state.w82 = state.w99 ^ state.w82;
		state.w72 = state.w34 | state.w72;
		state.w72 = state.w100 ^ state.w72;
		state.w72 = state.w50 & ~state.w72;
		state.w72 = state.w82 ^ state.w72;
		// w7 is XORed with the result rather than replaced, so bits of the old w7 survive where
		// the result is 0; this updated w7 masks many later steps.
		state.w7 = state.w72 ^ state.w7;
		// w72 is free again because its previous value was consumed by w7 just above.
		state.w72 = state.w26 & state.w34;
		state.w72 = state.w2 ^ state.w72;
		state.w133 = state.w72 ^ state.w133;
		
		// The fresh w133 is chained through w73, w85 and w25 in turn; every later read of w25 in
		// this method sees the value set here.
		state.w73 = state.w133 ^ state.w73;
		state.w85 = state.w73 ^ state.w85;
		state.w25 = state.w85 ^ state.w25;
		state.w85 = state.w17 & ~state.w25;
		// w73 and w133 both receive w25 | w17. For w133 the next line applies x ^ (y | x) = y &
		// ~x, leaving w25 & ~w17: with w25 = 1010 and w17 = 0110 the OR is 1110, and XOR with w17
		// gives 1000.
		state.w73 = state.w25 | state.w17;
		state.w133 = state.w25 | state.w17;
		state.w133 = state.w17 ^ state.w133;
		// Two AND-NOT steps narrow w133, so it keeps only bits set in w33 and clear both in w9 and
		// in the value above.
		state.w133 = state.w33 & ~state.w133;
		state.w133 = state.w133 & ~state.w9;
		
		state.w106 = state.w25 | state.w106;
		state.w117 = state.w117 & ~state.w34;
		state.w117 = state.w155 ^ state.w117;
		state.w132 = state.w117 ^ state.w132;
		// w57 absorbs w132 and becomes a frequent mask for the next stretch; it is XORed again
		// near the end, and everything between reads this first updated value.
		state.w57 = state.w132 ^ state.w57;
		state.w132 = state.w57 & state.w41;
		state.w147 = state.w132 ^ state.w147;
		state.w147 = state.w147 | state.w3;
		state.w147 = state.w57 ^ state.w147;
		// x ^ (y & x) = x & ~y, so w117 ends as w132 & ~w33 before being folded into w102.
		state.w117 = state.w33 & state.w132;
		state.w117 = state.w132 ^ state.w117;
		state.w102 = state.w117 ^ state.w102;
		state.w102 = state.w25 | state.w102;
		// w117 becomes w41 & ~w132 and w155 becomes w33 & ~w117; w72 below recomputes that same
		// expression, so w72 and w155 are equal until w155 is reworked.
		state.w117 = state.w41 & ~state.w132;
		state.w155 = state.w33 & ~state.w117;
		
		state.w72 = state.w33 & ~state.w117;
		state.w72 = state.w3 & ~state.w72;
		state.w82 = state.w117 ^ state.w33;
		state.w100 = state.w41 & ~state.w57;
		state.w100 = state.w33 & state.w100;
		state.w99 = state.w3 & ~state.w100;
		
		// w119 is XORed with w57 and read by the next three lines; those reads must come before
		// w119 is overwritten with w33 & w57, or w74 would be built from the wrong value.
		state.w119 = state.w57 ^ state.w119;
		state.w74 = state.w119 | state.w3;
		state.w74 = state.w25 | state.w74;
		state.w74 = state.w119 ^ state.w74;
		state.w74 = state.w49 | state.w74;
		
		state.w119 = state.w33 & state.w57;
		state.w56 = state.w119 & ~state.w3;
		
		state.w124 = state.w57 & ~state.w41;
		state.w154 = state.w124 ^ state.w154;
		state.w124 = state.w3 & state.w154;
		state.w124 = state.w25 | state.w124;
		
		// w138 = w57 | w41 is XORed into w66 and w99 here and is read again when w124 is rebuilt.
		state.w138 = state.w57 | state.w41;
		state.w66 = state.w138 ^ state.w66;
		state.w72 = state.w66 ^ state.w72;
		state.w102 = state.w72 ^ state.w102;
		state.w99 = state.w138 ^ state.w99;
		state.w99 = state.w99 & ~state.w25;
		
		// w72 and w66 can be reused only because the lines above already passed their values into
		// w102; moving this group above them would change w102.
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
		// w105 takes this result by XOR and is used much later as a mask in AND-NOT and OR steps
		// of the w26 group.
		state.w105 = state.w81 ^ state.w105;
		
		state.w143 = state.w66 ^ state.w143;
		state.w143 = state.w143 ^ state.w3;
		state.w155 = state.w66 ^ state.w155;
		state.w155 = state.w155 & ~state.w3;
		state.w155 = state.w82 ^ state.w155;
		state.w106 = state.w155 ^ state.w106;
		
		// w155 is rebuilt three times in this stretch; each version is consumed, by w106, then
		// w99, then w124, before the next assignment replaces it.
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
		// w0 is XORed with the combined value; later steps form w62 & w0, w0 | w62 and several w0
		// | x masks from this updated word.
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
		// w36 must be updated before the next line ORs it with w6; the new w36 also masks most of
		// the w44, w6 and w28 group further on.
		state.w36 = state.w72 ^ state.w36;
		
		state.w72 = state.w6 | state.w36;
		// w59 folds w130 | w59 with w18, then w48 absorbs it; the AND and AND-NOT masks on w70,
		// w150, w131, w93, w107, w111 and w115 all read this w48 before it is reassigned in the w1
		// group.
		state.w59 = state.w130 | state.w59;
		state.w59 = state.w18 ^ state.w59;
		state.w48 = state.w59 ^ state.w48;
		state.w70 = state.w70 & state.w48;
		state.w70 = state.w123 ^ state.w70;
		// w48 & ~w150 keeps bits of w48 where the incoming w150 is clear: w48 = 1101 and w150 =
		// 0101 give 1000.
		state.w150 = state.w48 & ~state.w150;
		state.w150 = state.w122 ^ state.w150;
		state.w150 = state.w150 & ~state.w86;
		state.w131 = state.w48 & ~state.w131;
		state.w131 = state.w153 ^ state.w131;
		
		state.w93 = state.w48 & ~state.w93;
		state.w93 = state.w114 ^ state.w93;
		state.w93 = state.w86 | state.w93;
		state.w93 = state.w70 ^ state.w93;
		// w37 is updated here and drives most steps down to the w4 and w20 group; it is XORed a
		// second time later, so the steps between use this first value.
		state.w37 = state.w93 ^ state.w37;
		state.w93 = state.w37 | state.w103;
		state.w93 = state.w157 ^ state.w93;
		state.w93 = state.w7 & ~state.w93;
		// w141 still holds w88 ^ w53 from the top; w37 must be XORed in before w141 is combined
		// with w140, since that value reaches w2.
		state.w141 = state.w141 ^ state.w37;
		state.w157 = state.w37 & ~state.w146;
		state.w157 = state.w140 ^ state.w157;
		state.w70 = state.w157 & state.w7;
		state.w70 = state.w157 ^ state.w70;
		state.w70 = state.w61 & ~state.w70;
		
		state.w112 = state.w37 | state.w112;
		state.w112 = state.w77 ^ state.w112;
		state.w112 = state.w7 & state.w112;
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
		// w2 absorbs the result, and w135 | w2 is then stored in three fields because each copy is
		// changed differently later: w93 with w159, w140 with w24, and w158 with w149.
		state.w2 = state.w93 ^ state.w2;
		state.w93 = state.w135 | state.w2;
		state.w140 = state.w135 | state.w2;
		state.w141 = state.w135 & ~state.w2;
		state.w158 = state.w135 | state.w2;
		// x ^ (y | x) = y & ~x makes w118 equal to w2 & ~w135: with w2 = 1100 and w135 = 1010,
		// 1110 ^ 1010 = 0100.
		state.w118 = state.w2 | state.w135;
		state.w118 = state.w135 ^ state.w118;
		
		// This is the last read of w103 with the value it had on entry; the earlier lines that
		// read w103 must stay above this reassignment.
		state.w103 = state.w37 | state.w103;
		state.w103 = state.w149 ^ state.w103;
		state.w67 = state.w37 | state.w67;
		state.w67 = state.w146 ^ state.w67;
		state.w112 = state.w67 ^ state.w112;
		state.w67 = state.w21 & ~state.w37;
		state.w146 = state.w146 & ~state.w37;
		// w146 must take w164 here, before the next line reassigns w164 to w37 | w5.
		state.w146 = state.w164 ^ state.w146;
		state.w164 = state.w37 | state.w5;
		// w149 and w89 start equal as w21 & (w37 | w5); w164 then becomes w37 & ~w5 and w149 their
		// XOR. With w37 = 1100, w5 = 1010 and w21 = 0110: the OR is 1110, the product 0110, w164 =
		// 0100, and w149 = 0010.
		state.w149 = state.w21 & state.w164;
		state.w89 = state.w21 & state.w164;
		state.w164 = state.w164 & ~state.w5;
		state.w149 = state.w164 ^ state.w149;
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
		// The OR into w153 must read w101 before the AND on the next line overwrites w101.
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
		// w149 is built from w96 before w96 is rebuilt with w121 and w164, and then XORed with
		// w48.
		state.w149 = state.w96 | state.w121;
		state.w149 = state.w164 ^ state.w149;
		state.w149 = state.w149 ^ state.w48;
		// w158 still holds w135 | w2, so this keeps only the bits of w149 outside that OR.
		state.w158 = state.w149 & ~state.w158;
		
		state.w96 = state.w121 & state.w96;
		state.w96 = state.w164 ^ state.w96;
		// w34 is XORed here; reads of w34 above this line see its incoming value and reads below
		// see the updated one.
		state.w34 = state.w96 ^ state.w34;
		state.w96 = state.w118 & ~state.w34;
		state.w120 = state.w89 ^ state.w120;
		state.w122 = state.w120 ^ state.w122;
		state.w101 = state.w122 ^ state.w101;
		state.w52 = state.w101 ^ state.w52;
		state.w153 = state.w122 ^ state.w153;
		state.w62 = state.w153 ^ state.w62;
		// y ^ (x & ~y) = x | y makes w153 equal to w62 | w0: with w62 = 1010 and w0 = 0110, 1010 &
		// ~0110 = 1000, and 1000 ^ 0110 = 1110.
		state.w153 = state.w62 & ~state.w0;
		state.w153 = state.w0 ^ state.w153;
		state.w122 = state.w62 & state.w0;
		
		state.w88 = state.w37 | state.w88;
		state.w88 = state.w129 ^ state.w88;
		state.w88 = state.w7 & ~state.w88;
		state.w88 = state.w146 ^ state.w88;
		state.w70 = state.w88 ^ state.w70;
		state.w22 = state.w70 ^ state.w22;
		state.w98 = state.w37 | state.w98;
		state.w98 = state.w77 ^ state.w98;
		state.w98 = state.w7 & ~state.w98;
		state.w98 = state.w104 ^ state.w98;
		state.w98 = state.w61 & ~state.w98;
		state.w98 = state.w112 ^ state.w98;
		state.w4 = state.w98 ^ state.w4;
		
		// The fresh w4 is crossed with w20 into AND, AND-NOT, XOR and OR forms; w112 works out to
		// w20 & ~w4, equal to w70, and w101 to w4 & ~w20, equal to w104.
		state.w98 = state.w4 & state.w20;
		state.w112 = state.w20 & ~state.w98;
		state.w104 = state.w4 & ~state.w20;
		state.w77 = state.w104 & ~state.w36;
		state.w70 = state.w20 & ~state.w4;
		state.w88 = state.w36 & state.w70;
		state.w146 = state.w4 ^ state.w20;
		state.w129 = state.w20 | state.w4;
		state.w101 = state.w129 & ~state.w20;
		
		// w139 is read once more with its earlier value w45 & w29 before this chain turns it into
		// the word folded into w16.
		state.w139 = state.w37 | state.w139;
		state.w139 = state.w113 ^ state.w139;
		state.w139 = state.w139 & state.w7;
		state.w139 = state.w103 ^ state.w139;
		state.w139 = state.w139 & state.w61;
		state.w139 = state.w159 ^ state.w139;
		state.w16 = state.w139 ^ state.w16;
		state.w107 = state.w48 & ~state.w107;
		state.w107 = state.w13 ^ state.w107;
		state.w107 = state.w86 | state.w107;
		state.w111 = state.w48 & state.w111;
		state.w111 = state.w110 ^ state.w111;
		state.w150 = state.w111 ^ state.w150;
		state.w15 = state.w150 ^ state.w15;
		// w150 = w15 ^ w39 uses the freshly XORed w15; the updates to w71, w79, w160 and w32 below
		// all depend on w15 having changed first.
		state.w150 = state.w15 ^ state.w39;
		state.w111 = state.w150 & state.w31;
		
		state.w111 = state.w151 ^ state.w111;
		state.w71 = state.w111 ^ state.w71;
		state.w111 = state.w15 & ~state.w61;
		state.w151 = state.w61 | state.w111;
		state.w151 = state.w151 & ~state.w39;
		state.w110 = state.w111 & ~state.w39;
		state.w110 = state.w111 ^ state.w110;
		state.w110 = state.w110 & state.w31;
		state.w13 = state.w111 ^ state.w39;
		state.w13 = state.w31 & state.w13;
		// w111 is widened with w39 only after w110 and w13 have read its earlier value, w15 &
		// ~w61.
		state.w111 = state.w39 | state.w111;
		state.w139 = state.w15 ^ state.w61;
		
		state.w136 = state.w139 ^ state.w136;
		state.w159 = state.w15 & ~state.w39;
		state.w68 = state.w159 ^ state.w68;
		state.w68 = state.w68 & ~state.w23;
		// w15 & ~w39 is formed again because the first copy in w159 was consumed by w68.
		state.w159 = state.w15 & ~state.w39;
		state.w159 = state.w139 ^ state.w159;
		state.w159 = state.w159 & state.w31;
		state.w159 = state.w151 ^ state.w159;
		state.w159 = state.w23 | state.w159;
		state.w151 = state.w15 | state.w61;
		state.w103 = state.w31 & ~state.w151;
		state.w103 = state.w150 ^ state.w103;
		state.w79 = state.w103 ^ state.w79;
		state.w151 = state.w39 | state.w151;
		state.w151 = state.w15 ^ state.w151;
		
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
		state.w32 = state.w76 ^ state.w32;
		
		// w79 = w32 & ~(w32 & ~w16) equals w32 & w16, the same as w150, and w89 = (w16 & ~w32) |
		// w32 equals w16 | w32, the same as w113.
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
		state.w103 = state.w39 | state.w103;
		state.w13 = state.w103 ^ state.w13;
		state.w142 = state.w13 ^ state.w142;
		state.w142 = state.w7 & state.w142;
		state.w142 = state.w160 ^ state.w142;
		state.w50 = state.w142 ^ state.w50;
		state.w142 = state.w15 & state.w61;
		state.w111 = state.w142 ^ state.w111;
		state.w111 = state.w31 | state.w111;
		state.w111 = state.w128 ^ state.w111;
		state.w94 = state.w111 ^ state.w94;
		state.w94 = state.w94 & state.w7;
		state.w94 = state.w71 ^ state.w94;
		state.w28 = state.w94 ^ state.w28;
		// w28 must be XORed before these masks; w94 becomes w36 & ~(w28 | w6), and w111 repeats
		// that OR for its own later use.
		state.w94 = state.w28 | state.w6;
		state.w94 = state.w36 & ~state.w94;
		
		state.w71 = state.w28 | state.w36;
		state.w111 = state.w28 | state.w6;
		state.w128 = state.w6 & ~state.w28;
		// w160 and w128 both end as w6 & ~w28 & ~w36, while w13 keeps w6 & ~w28 without the w36
		// mask.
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
		// w68 is reused: its XOR into w54 is finished, and the field now holds w54 & ~w0.
		state.w68 = state.w54 & ~state.w0;
		state.w115 = state.w48 & ~state.w115;
		state.w115 = state.w95 ^ state.w115;
		state.w107 = state.w115 ^ state.w107;
		
		// w19 is updated and becomes the main input of the next stretch, masked against w3, w92,
		// w35, w116, w134 and w125.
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
		// x ^ (x & ~y) = x & y makes w103 equal to w134 & w19; that value is shared by w126, w107,
		// w95 and w161.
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
		state.w136 = state.w19 | state.w91;
		
		// w134 is narrowed only after its earlier value fed w103 above; moving this line up would
		// change w103 and every word built from it.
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
		// w116 is changed in place only after w115, w151 and w103 have read its earlier value.
		state.w116 = state.w116 & ~state.w19;
		state.w116 = state.w91 ^ state.w116;
		state.w91 = state.w11 & ~state.w116;
		state.w91 = state.w115 ^ state.w91;
		state.w103 = state.w91 ^ state.w103;
		state.w151 = state.w103 ^ state.w151;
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
		// w24 absorbs the result and is crossed with w2, w135, w32, w0 and w149 throughout the
		// following stretch.
		state.w24 = state.w159 ^ state.w24;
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
		// w125 = w2 ^ w24 has a 1 where exactly one of the two words has a 1: 1100 ^ 1010 = 0110.
		state.w125 = state.w2 ^ state.w24;
		
		state.w95 = state.w149 | state.w125;
		state.w107 = state.w125 & ~state.w135;
		state.w107 = state.w2 ^ state.w107;
		state.w142 = state.w125 ^ state.w135;
		state.w116 = state.w125 & ~state.w135;
		state.w151 = state.w24 & state.w32;
		state.w151 = state.w0 | state.w151;
		state.w151 = state.w89 ^ state.w151;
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
		// w107 = w24 & ~w2, then w162 = w24 & ~w107 equals w24 & w2: with w24 = 1110 and w2 =
		// 0110, w107 = 1000 and w162 = 0110.
		state.w107 = state.w24 & ~state.w2;
		state.w162 = state.w24 & ~state.w107;
		state.w136 = state.w135 | state.w162;
		state.w136 = state.w125 ^ state.w136;
		
		state.w136 = state.w136 & ~state.w149;
		state.w136 = state.w140 ^ state.w136;
		state.w158 = state.w136 ^ state.w158;
		state.w116 = state.w162 ^ state.w116;
		
		state.w115 = state.w162 ^ state.w115;
		// The x ^ (x & ~y) identity makes w162 equal to w107 & w135; w140 below becomes w135 &
		// ~w107 through x ^ (y | x) = y & ~x.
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
		state.w116 = state.w24 & ~state.w76;
		
		state.w116 = state.w79 ^ state.w116;
		// w91 must read w0 | w116 before the following assignment overwrites w116 with that same
		// OR.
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
		// w161 = w32 ^ (w24 & ~w32) equals w24 | w32: with w24 = 1100 and w32 = 1010, 1100 & 0101
		// = 0100, and XOR with 1010 gives 1110.
		state.w161 = state.w24 & ~state.w32;
		
		state.w161 = state.w32 ^ state.w161;
		state.w164 = state.w161 & ~state.w0;
		state.w164 = state.w24 ^ state.w164;
		state.w161 = state.w0 | state.w161;
		// w76 becomes w32 ^ (w24 & w76) only after w116 above has used its earlier value, w32 &
		// ~w16.
		state.w76 = state.w24 & state.w76;
		state.w76 = state.w32 ^ state.w76;
		
		state.w161 = state.w76 ^ state.w161;
		state.w142 = state.w0 | state.w76;
		state.w142 = state.w103 ^ state.w142;
		state.w120 = state.w24 & ~state.w32;
		state.w120 = state.w0 | state.w120;
		state.w120 = state.w126 ^ state.w120;
		state.w150 = state.w24 & state.w150;
		
		state.w150 = state.w16 ^ state.w150;
		state.w150 = state.w0 & state.w150;
		state.w150 = state.w103 ^ state.w150;
		state.w87 = state.w163 ^ state.w87;
		state.w87 = state.w57 | state.w87;
		state.w87 = state.w108 ^ state.w87;
		state.w87 = state.w87 & state.w27;
		state.w87 = state.w75 ^ state.w87;
		// w44 absorbs the result; the group that follows splits w44, w6, w28 and w36 into their
		// AND, AND-NOT, OR and XOR combinations.
		state.w44 = state.w87 ^ state.w44;
		
		state.w87 = state.w44 & ~state.w6;
		state.w75 = state.w6 & ~state.w44;
		state.w108 = state.w75 & ~state.w28;
		// w75 ^ (w75 & ~w28) equals w75 & w28, after which w36 is masked out.
		state.w108 = state.w75 ^ state.w108;
		state.w108 = state.w108 & ~state.w36;
		state.w75 = state.w75 & ~state.w28;
		state.w75 = state.w87 ^ state.w75;
		// w163 and w75 hold the same value here; w75 is later XORed with w111 and w163 with w87,
		// so both copies are read.
		state.w163 = state.w75 & ~state.w36;
		state.w75 = state.w75 & ~state.w36;
		state.w103 = state.w44 ^ state.w6;
		state.w126 = state.w103 & ~state.w28;
		state.w162 = state.w44 & state.w6;
		// w6 & ~(w44 & w6) equals w6 & ~w44, the value w75 held before it was reworked above.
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
		// x ^ (y | x) = y & ~x gives w28 & ~w67, which is then XORed with w36.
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
		// w48 is read once more and then replaced by w69 ^ (w78 & w48), after which it serves as
		// scratch in the w1 group.
		state.w48 = state.w78 & state.w48;
		state.w48 = state.w69 ^ state.w48;
		state.w86 = state.w48 | state.w86;
		state.w86 = state.w131 ^ state.w86;
		// w1 absorbs the result and, together with w17, w25 and w33, drives the next stretch.
		state.w1 = state.w86 ^ state.w1;
		state.w86 = state.w17 & state.w1;
		state.w131 = state.w17 & ~state.w86;
		state.w131 = state.w25 | state.w131;
		
		state.w131 = state.w33 & state.w131;
		state.w73 = state.w86 ^ state.w73;
		state.w73 = state.w33 & ~state.w73;
		state.w133 = state.w73 ^ state.w133;
		
		state.w133 = state.w63 | state.w133;
		// w86 ^ (w86 & ~w25) equals w86 & w25, which w86 and w73 then split by w33 with AND and
		// AND-NOT.
		state.w73 = state.w86 & ~state.w25;
		state.w73 = state.w86 ^ state.w73;
		state.w86 = state.w33 & state.w73;
		state.w73 = state.w33 & ~state.w73;
		state.w48 = state.w1 ^ state.w17;
		
		// w69 keeps w25 | w48, while w78 becomes w48 ^ (w25 | w48), equal to w25 & ~w48: w25 =
		// 1010 and w48 = 0110 give 1000.
		state.w69 = state.w25 | state.w48;
		state.w78 = state.w25 | state.w48;
		state.w78 = state.w48 ^ state.w78;
		state.w78 = state.w33 & ~state.w78;
		// w48 ^ (w48 & ~w25) equals w48 & w25.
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
		state.w48 = state.w1 | state.w17;
		state.w13 = state.w33 & state.w48;
		state.w13 = state.w67 ^ state.w13;
		state.w103 = state.w13 ^ state.w103;
		state.w48 = state.w48 & ~state.w17;
		state.w131 = state.w48 ^ state.w131;
		state.w131 = state.w9 | state.w131;
		state.w131 = state.w86 ^ state.w131;
		state.w131 = state.w63 & state.w131;
		state.w65 = state.w1 | state.w65;
		state.w65 = state.w97 ^ state.w65;
		// w60 absorbs w97 ^ (w1 | w65) and is then the mask that folds the w44 group's values into
		// w3, w23 and w5.
		state.w60 = state.w65 ^ state.w60;
		state.w65 = state.w38 | state.w60;
		state.w128 = state.w60 & ~state.w128;
		state.w128 = state.w75 ^ state.w128;
		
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
		// w3 changes here; every earlier read of w3 in this method used its incoming value.
		state.w3 = state.w71 ^ state.w3;
		state.w59 = state.w60 & ~state.w59;
		state.w59 = state.w126 ^ state.w59;
		state.w115 = state.w59 ^ state.w115;
		state.w115 = state.w115 ^ state.w17;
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
		// w5 changes here; earlier steps used its incoming value, and the following w27, w84, w37
		// and w21 steps use the new one.
		state.w5 = state.w160 ^ state.w5;
		state.w160 = state.w60 ^ state.w22;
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
		// w8 absorbs w152 ^ (w1 | w137) and then masks the w24, w32 and w0 results prepared above
		// into w41, w27, w31 and w84.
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
		state.w41 = state.w76 ^ state.w41;
		state.w164 = state.w8 & ~state.w164;
		state.w164 = state.w142 ^ state.w164;
		state.w157 = state.w164 ^ state.w157;
		state.w27 = state.w157 ^ state.w27;
		// w5 ^ (w5 & ~w27) equals w5 & w27; w161 below keeps the other half, w5 & ~w27.
		state.w157 = state.w5 & ~state.w27;
		state.w157 = state.w5 ^ state.w157;
		state.w142 = state.w27 | state.w5;
		state.w76 = state.w5 ^ state.w27;
		state.w161 = state.w5 & ~state.w27;
		state.w151 = state.w164 ^ state.w151;
		state.w31 = state.w151 ^ state.w31;
		state.w110 = state.w8 & state.w110;
		state.w110 = state.w150 ^ state.w110;
		state.w120 = state.w110 ^ state.w120;
		state.w84 = state.w120 ^ state.w84;
		state.w120 = state.w5 | state.w84;
		state.w110 = state.w5 & ~state.w84;
		state.w64 = state.w64 & ~state.w1;
		state.w64 = state.w145 ^ state.w64;
		state.w58 = state.w64 ^ state.w58;
		// w58 is XORed first, then crossed with w42 and w34 into the forms used throughout the w26
		// group below.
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
		// w40 absorbs the result and selects, by AND or AND-NOT, which prepared words reach w15,
		// w89, w37 and w19.
		state.w40 = state.w133 ^ state.w40;
		state.w140 = state.w40 & ~state.w140;
		state.w140 = state.w136 ^ state.w140;
		// w15 is XORed a second time; code between its two updates read the first value.
		state.w15 = state.w140 ^ state.w15;
		state.w140 = state.w15 & ~state.w23;
		state.w136 = state.w31 | state.w15;
		
		state.w133 = state.w15 & state.w23;
		state.w89 = state.w40 & ~state.w89;
		state.w89 = state.w158 ^ state.w89;
		state.w89 = state.w89 ^ state.w1;
		// w158 is reused as w89 & w115 now that its earlier value has gone into w89.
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
		// w26 absorbs the result and becomes the main input of the next long group, crossed with
		// w58, w34, w42, w135 and w2.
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
		// w152 = w135 | w26 and w69 = w2 | w152; w152 is then widened by w2 and XORed with w26,
		// leaving (w135 | w2) & ~w26.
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
		// w97 = w135 ^ w26 is not reassigned afterwards; it feeds w69, w86 and w48 here and w125
		// and w67 near the end.
		state.w97 = state.w135 ^ state.w26;
		state.w69 = state.w97 ^ state.w69;
		state.w137 = state.w34 & state.w69;
		state.w137 = state.w105 | state.w137;
		state.w69 = state.w34 & ~state.w69;
		state.w86 = state.w2 | state.w97;
		state.w48 = state.w86 | state.w34;
		state.w48 = state.w152 ^ state.w48;
		state.w134 = state.w48 ^ state.w134;
		state.w134 = state.w10 & state.w134;
		state.w86 = state.w86 & ~state.w34;
		state.w48 = state.w26 & ~state.w135;
		state.w96 = state.w48 ^ state.w96;
		state.w96 = state.w96 & ~state.w105;
		state.w152 = state.w48 ^ state.w2;
		state.w48 = state.w26 & ~state.w48;
		state.w48 = state.w2 | state.w48;
		state.w48 = state.w94 ^ state.w48;
		state.w48 = state.w34 & ~state.w48;
		state.w48 = state.w97 ^ state.w48;
		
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
		// w7 is XORed a second time, and the next line ANDs it with w136, which holds w31 | w15.
		state.w7 = state.w150 ^ state.w7;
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
		// w21 absorbs the result; the following lines split w37, w21, w5 and w84 into the forms
		// folded into w107, w73, w85, w110, w95 and w120.
		state.w21 = state.w145 ^ state.w21;
		state.w145 = state.w37 & ~state.w21;
		// w37 & ~(w37 & ~w21) equals w37 & w21.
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
		// w57 is XORed a second time; this block stores w57 & ~w41 in two fields and w57 & w41 in
		// three.
		state.w57 = state.w72 ^ state.w57;
		
		state.w72 = state.w57 & ~state.w41;
		state.w79 = state.w57 & ~state.w41;
		state.w131 = state.w57 & state.w41;
		state.w150 = state.w57 & state.w41;
		state.w13 = state.w57 & state.w3;
		state.w127 = state.w41 ^ state.w57;
		
		// w127 keeps the bits of w3 where exactly one of w41 and w57 is 1.
		state.w127 = state.w3 & state.w127;
		state.w128 = state.w57 & state.w41;
		state.w164 = state.w26 & state.w164;
		state.w164 = state.w151 ^ state.w164;
		state.w114 = state.w164 ^ state.w114;
		state.w114 = state.w50 & ~state.w114;
		state.w114 = state.w139 ^ state.w114;
		state.w114 = state.w114 & ~state.w4;
		state.w114 = state.w64 ^ state.w114;
		state.w47 = state.w114 ^ state.w47;
		// w114 = w135 & ~w26, so w64 = w114 | w26 equals w135 | w26; w139 then clears w2 from it
		// and XORs in w135.
		state.w114 = state.w135 & ~state.w26;
		state.w64 = state.w114 | state.w26;
		state.w139 = state.w64 & ~state.w2;
		state.w139 = state.w135 ^ state.w139;
		state.w86 = state.w139 ^ state.w86;
		state.w137 = state.w86 ^ state.w137;
		state.w134 = state.w137 ^ state.w134;
		// w134 is XORed with w25 and split against w115: w137 and w164 both receive the OR, and
		// w86 and w151 both receive w134 & ~w115.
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
		state.w125 = state.w2 | state.w114;
		state.w125 = state.w135 ^ state.w125;
		state.w91 = state.w34 & state.w125;
		state.w91 = state.w152 ^ state.w91;
		state.w91 = state.w91 & ~state.w105;
		state.w91 = state.w48 ^ state.w91;
		state.w125 = state.w125 & ~state.w34;
		state.w125 = state.w97 ^ state.w125;
		state.w141 = state.w125 ^ state.w141;
		state.w125 = state.w114 & ~state.w2;
		
		state.w125 = state.w114 ^ state.w125;
		state.w125 = state.w34 & state.w125;
		state.w125 = state.w118 ^ state.w125;
		state.w123 = state.w125 ^ state.w123;
		state.w123 = state.w10 & ~state.w123;
		state.w123 = state.w91 ^ state.w123;
		// w39 absorbs the result and is crossed with w31: w123 and w125 both hold w39 & ~w31, and
		// w118 and w48 both hold w39 & w31.
		state.w39 = state.w123 ^ state.w39;
		state.w123 = state.w39 & ~state.w31;
		state.w91 = state.w31 ^ state.w39;
		state.w125 = state.w39 & ~state.w31;
		state.w118 = state.w39 & state.w31;
		state.w48 = state.w39 & state.w31;
		// w114 still holds w135 & ~w26 here, so w67 becomes w97 ^ (w2 | w114).
		state.w67 = state.w2 | state.w114;
		state.w67 = state.w97 ^ state.w67;
	}
}
