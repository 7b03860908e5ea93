/*
 * Runs one fixed, branch-free sequence of bitwise steps (XOR, AND, AND-NOT, OR, NOT) over the
 * numbered words of a CipherState held by reference, overwriting many of them in place. Input is
 * whatever the words hold when transform is called, and output is whatever it leaves in them.
 * Because every operator works bit by bit, each bit position of the words is computed on its own,
 * so every lane runs the same circuit. The sequence moves in stages: a word is updated by XOR,
 * then serves as the selector that is ANDed or ORed with other words to build the next terms. Many
 * words are reused as scratch, so the order of assignments is part of the result, and each call
 * continues from what the previous call left.
 */
package unnamed;

/**
 * Its only instance state is the shared CipherState reference; the transform's effect is carried
 * entirely by side effects on that object.
 */
final class PermutationRound
implements BlockTransform
{
    /**
     * Final, so every call on this instance mutates the same CipherState object; calls on one
     * state must not overlap, because every step reads words written by earlier steps.
     */
    private final CipherState state;

    /**
     * The state is kept by reference, so changes made by transform are seen by anything else holding
     * the same CipherState.
     */
    PermutationRound(CipherState state)
    {
        // The reference is stored as given, without a null check; a null state leads to a
        // NullPointerException at the first field access inside transform.
        this.state = state;
    }

    // Fixed bitsliced boolean circuit over the shared state words; the byte arrays are not read.
    @Override
    public void transform(final byte[] input, final byte[] output)
    {
        // Nothing has been written yet, so every word on the right here holds its entry value; the
        // arrays are never dereferenced, so null or short arrays raise no error.
        state.w91 = state.w95 ^ state.w91;
        // AND-NOT keeps a bit only where w121 is clear. With 4-bit lanes, if the previous step
        // left 0110 and w121 is 0011, the result is 0110 & 1100 = 0100.
        state.w91 = state.w91 & ~state.w121;
        state.w91 = state.w28 ^ state.w91;
        state.w66 = state.w91 ^ state.w66;
        // w123 is still at its entry value here; it is overwritten a few steps below, so this read
        // must stay ahead of that assignment.
        state.w66 = state.w123 & ~state.w66;
        state.w66 = state.w177 ^ state.w66;
        // The new w46 is the old w46 XOR the chain built in w66. The products that follow read
        // this new w46, so moving this step after them would change every one of them.
        state.w46 = state.w66 ^ state.w46;
        // w66 is reused as scratch: its chain value was just folded into w46, and it now holds w46
        // AND NOT w164, a term that later steps read ready-made.
        state.w66 = state.w46 & ~state.w164;
        state.w177 = state.w38 & state.w66;
        state.w123 = state.w38 & ~state.w46;
        // Overwriting w91 here is fine for the result, because its opening chain value was needed
        // only by the w66 chain above.
        state.w91 = state.w38 & state.w46;
        state.w28 = state.w46 & state.w164;
        // Since w28 is w46 AND w164, w164 AND NOT w28 reduces bit by bit to w164 AND NOT w46.
        // Example lanes: w164 = 1, w46 = 1 gives w28 = 1 and a 0 here; w164 = 1, w46 = 0 gives 1.
        state.w95 = state.w164 & ~state.w28;
        state.w131 = state.w28 ^ state.w131;
        state.w91 = state.w28 ^ state.w91;
        // w33 must capture w76 AND w91 before the next step ORs w76 into w91; swapping the two
        // would make w33 equal to w76 alone.
        state.w33 = state.w76 & state.w91;
        state.w91 = state.w91 | state.w76;
        state.w185 = state.w38 & state.w28;
        state.w185 = state.w46 ^ state.w185;
        state.w185 = state.w185 | state.w76;
        // Folds w28 into the entry value of w173; that value feeds only the next few products
        // before w173 is reassigned to w46 OR w164.
        state.w173 = state.w28 ^ state.w173;
        state.w74 = state.w76 & state.w173;
        state.w74 = state.w131 ^ state.w74;
        state.w85 = state.w173 | state.w76;
        state.w85 = state.w131 ^ state.w85;
        state.w58 = state.w46 ^ state.w58;
        state.w58 = state.w76 & state.w58;
        state.w58 = state.w173 ^ state.w58;
        // w30 keeps its entry value through all the gating steps of the first part; it is only
        // updated much later, after every step that needs the old value.
        state.w58 = state.w58 & ~state.w30;
        // From here w173 is scratch that is narrowed, replaced and read many times; each read
        // depends on whichever assignment to w173 came last before it.
        state.w173 = state.w46 | state.w164;
        state.w131 = state.w38 & ~state.w173;
        state.w131 = state.w164 ^ state.w131;
        state.w131 = state.w76 & state.w131;
        state.w187 = state.w38 & state.w173;
        state.w187 = state.w95 ^ state.w187;
        state.w94 = state.w76 | state.w187;
        // w119 is read at its entry value; it is reassigned a few steps on, so this step must
        // remain before that.
        state.w94 = state.w119 ^ state.w94;
        state.w131 = state.w187 ^ state.w131;
        state.w131 = state.w131 & ~state.w30;
        state.w187 = state.w38 & state.w173;
        // (w46 OR w164) AND NOT w164 reduces to w46 AND NOT w164, bit for bit the same value w66
        // was given right after the w46 update.
        state.w173 = state.w173 & ~state.w164;
        state.w187 = state.w173 ^ state.w187;
        state.w187 = state.w76 | state.w187;
        state.w119 = state.w38 & ~state.w173;
        state.w119 = state.w66 ^ state.w119;
        state.w119 = state.w119 & ~state.w76;
        // w99 becomes w164 AND NOT w46, identical lane by lane to the value placed in w95 above;
        // the two copies are then combined with different words.
        state.w99 = state.w164 & ~state.w46;
        // Folds that term into the entry value of w6; the result is read by the next few steps and
        // then replaced before the w24 products.
        state.w6 = state.w99 ^ state.w6;
        state.w73 = state.w6 & ~state.w76;
        state.w73 = state.w123 ^ state.w73;
        state.w73 = state.w30 | state.w73;
        state.w73 = state.w94 ^ state.w73;
        state.w94 = state.w6 & ~state.w76;
        state.w94 = state.w46 ^ state.w94;
        state.w94 = state.w30 | state.w94;
        state.w123 = state.w38 & state.w99;
        state.w123 = state.w173 ^ state.w123;
        state.w119 = state.w123 ^ state.w119;
        state.w119 = state.w30 | state.w119;
        // w173 now holds w46 XOR w164, the operand for several AND-NOT products with w38 further
        // on.
        state.w173 = state.w46 ^ state.w164;
        state.w177 = state.w173 ^ state.w177;
        state.w185 = state.w177 ^ state.w185;
        state.w58 = state.w185 ^ state.w58;
        state.w185 = state.w38 & ~state.w173;
        state.w185 = state.w95 ^ state.w185;
        state.w187 = state.w185 ^ state.w187;
        state.w119 = state.w187 ^ state.w119;
        state.w187 = state.w38 & ~state.w173;
        state.w187 = state.w66 ^ state.w187;
        state.w187 = state.w76 & state.w187;
        state.w187 = state.w6 ^ state.w187;
        state.w187 = state.w187 & ~state.w30;
        state.w187 = state.w74 ^ state.w187;
        // Gates the chain with the entry value of w54; w54 keeps that value until its own update
        // much later, after every step that reads it here.
        state.w187 = state.w54 & ~state.w187;
        state.w74 = state.w38 & state.w173;
        state.w74 = state.w66 ^ state.w74;
        state.w74 = state.w74 & ~state.w76;
        state.w74 = state.w28 ^ state.w74;
        state.w74 = state.w74 & ~state.w30;
        state.w74 = state.w85 ^ state.w74;
        state.w74 = state.w74 & state.w54;
        state.w74 = state.w119 ^ state.w74;
        // Folds the w74 chain into w129. The updated w129 then acts as a selector: it is ANDed or
        // ORed with entry words in the groups that follow, each product is XORed with a partner
        // word, and several groups are masked with w161. w129 gets a second XOR and a complement
        // near the end.
        state.w129 = state.w74 ^ state.w129;
        state.w143 = state.w143 & state.w129;
        // Uses the entry value of w52 before the next step overwrites it with a term built from
        // w129, w126 and w90.
        state.w143 = state.w52 ^ state.w143;
        state.w52 = state.w129 & state.w126;
        state.w52 = state.w90 ^ state.w52;
        state.w49 = state.w129 & state.w49;
        state.w49 = state.w8 ^ state.w49;
        state.w49 = state.w161 & state.w49;
        state.w60 = state.w129 | state.w60;
        state.w60 = state.w126 ^ state.w60;
        state.w49 = state.w60 ^ state.w49;
        // XORs in w38 at its entry value; w38 is first assigned only much later, in the w9 stage.
        state.w49 = state.w49 ^ state.w38;
        // Starts precomputing the combinations of the new w49 with w64 (AND, AND-NOT both ways,
        // XOR, OR) and with w14 into scratch words, which serve as masks once w132 is formed. w64
        // is read throughout but never assigned in this method.
        state.w60 = state.w49 & state.w64;
        state.w126 = state.w64 & ~state.w60;
        state.w8 = state.w49 & ~state.w64;
        // w14 is another word this method reads but never assigns, so it is a fixed input across
        // the whole sequence.
        state.w90 = state.w14 & state.w49;
        state.w74 = state.w49 ^ state.w64;
        state.w119 = state.w64 | state.w49;
        state.w85 = state.w64 & ~state.w49;
        state.w128 = state.w129 & ~state.w128;
        state.w128 = state.w3 ^ state.w128;
        state.w128 = state.w161 & ~state.w128;
        state.w128 = state.w143 ^ state.w128;
        // Folds the w143/w128 chain into w24. The updated w24 is read from the w86 products just
        // below through the w2 products much later, and only then is it reused as scratch.
        state.w24 = state.w128 ^ state.w24;
        state.w128 = state.w24 | state.w86;
        state.w128 = state.w86 ^ state.w128;
        state.w128 = state.w128 & ~state.w44;
        // Complement flips every lane: with 4-bit lanes, w24 = 0101 gives w143 = 1010.
        state.w143 = ~state.w24;
        state.w3 = state.w86 & ~state.w24;
        state.w3 = state.w44 | state.w3;
        state.w66 = state.w86 ^ state.w24;
        state.w6 = state.w66 & state.w44;
        state.w185 = state.w24 | state.w86;
        state.w150 = state.w150 & state.w129;
        state.w150 = state.w168 ^ state.w150;
        state.w150 = state.w161 & ~state.w150;
        state.w65 = state.w129 & ~state.w65;
        state.w65 = state.w17 ^ state.w65;
        state.w150 = state.w65 ^ state.w150;
        // Folds the w150/w65 chain into w93, which is read later against w108, w122 and w140.
        state.w93 = state.w150 ^ state.w93;
        // w122 is read throughout the method but never assigned, so it acts as a fixed input in
        // every stage that uses it.
        state.w150 = state.w93 & ~state.w122;
        state.w65 = state.w93 & ~state.w122;
        state.w146 = state.w146 & state.w129;
        state.w146 = state.w165 ^ state.w146;
        state.w146 = state.w161 & ~state.w146;
        state.w146 = state.w52 ^ state.w146;
        // Updates w42; from here it is read in many combinations with w26 and w34, and it is
        // overwritten as scratch only after those reads.
        state.w42 = state.w146 ^ state.w42;
        state.w146 = state.w124 & ~state.w42;
        state.w52 = ~state.w42;
        // w173 at this point still holds the w46 XOR w164 value from the first part, so this term
        // depends on that assignment having run before.
        state.w165 = state.w38 & ~state.w173;
        state.w165 = state.w164 ^ state.w165;
        state.w165 = state.w165 | state.w76;
        state.w165 = state.w123 ^ state.w165;
        state.w131 = state.w165 ^ state.w131;
        state.w187 = state.w131 ^ state.w187;
        // Folds the accumulated chain into w121, whose entry value was read only in the opening
        // step. The updated w121 is the common selector for the next run of groups: each ANDs,
        // AND-NOTs or ORs w121 with one entry word, XORs in a partner, and often masks with w97 or
        // w83.
        state.w121 = state.w187 ^ state.w121;
        state.w183 = state.w183 & ~state.w121;
        state.w183 = state.w179 ^ state.w183;
        state.w179 = state.w121 | state.w88;
        state.w179 = state.w125 ^ state.w179;
        state.w179 = state.w97 & ~state.w179;
        state.w179 = state.w0 ^ state.w179;
        // ORing with w83 forces every lane where w83 is 1 to 1; w83 is still at its entry value
        // here and is updated only after its last read.
        state.w179 = state.w179 | state.w83;
        state.w96 = state.w96 & ~state.w121;
        state.w96 = state.w138 ^ state.w96;
        state.w96 = state.w97 & ~state.w96;
        state.w142 = state.w121 & ~state.w142;
        state.w142 = state.w163 ^ state.w142;
        state.w138 = state.w88 & ~state.w121;
        state.w138 = state.w163 ^ state.w138;
        state.w92 = state.w121 | state.w92;
        state.w92 = state.w180 ^ state.w92;
        state.w92 = state.w97 & ~state.w92;
        state.w92 = state.w142 ^ state.w92;
        state.w48 = state.w121 | state.w48;
        state.w48 = state.w43 ^ state.w48;
        state.w48 = state.w48 & state.w97;
        state.w48 = state.w138 ^ state.w48;
        state.w48 = state.w48 | state.w83;
        state.w48 = state.w92 ^ state.w48;
        // Folds the w48 chain into w132. The steps that follow combine the updated w132 with the
        // w49/w64 masks prepared earlier and with w14, building the operands that w22 later
        // selects between.
        state.w132 = state.w48 ^ state.w132;
        state.w48 = state.w132 & ~state.w49;
        state.w48 = state.w85 ^ state.w48;
        state.w48 = state.w14 & state.w48;
        state.w92 = state.w132 & ~state.w49;
        state.w92 = state.w49 ^ state.w92;
        state.w48 = state.w92 ^ state.w48;
        state.w138 = state.w132 & state.w60;
        state.w138 = state.w74 ^ state.w138;
        state.w90 = state.w138 ^ state.w90;
        state.w43 = state.w132 & ~state.w60;
        state.w142 = state.w43 & ~state.w14;
        state.w142 = state.w138 ^ state.w142;
        state.w43 = state.w14 | state.w43;
        state.w43 = state.w92 ^ state.w43;
        state.w92 = state.w132 & ~state.w119;
        state.w92 = state.w119 ^ state.w92;
        state.w92 = state.w92 | state.w14;
        state.w138 = state.w132 & state.w119;
        state.w138 = state.w8 ^ state.w138;
        state.w180 = state.w132 & state.w49;
        state.w180 = state.w74 ^ state.w180;
        state.w74 = state.w132 & ~state.w64;
        state.w74 = state.w64 ^ state.w74;
        state.w163 = state.w132 & ~state.w64;
        state.w163 = state.w163 & ~state.w14;
        state.w163 = state.w74 ^ state.w163;
        // w74 is overwritten only after the step above consumed its previous value, (w132 AND NOT
        // w64) XOR w64.
        state.w74 = state.w132 & state.w60;
        state.w0 = state.w132 & state.w85;
        state.w0 = state.w64 ^ state.w0;
        state.w125 = state.w132 & ~state.w60;
        state.w125 = state.w85 ^ state.w125;
        state.w187 = state.w132 & state.w8;
        state.w131 = state.w132 & state.w64;
        state.w131 = state.w8 ^ state.w131;
        state.w131 = state.w131 & ~state.w14;
        state.w131 = state.w180 ^ state.w131;
        // w180 is rebuilt as the three-way XOR of w49, w132 and w14; its previous value was
        // already read by the step just above.
        state.w180 = state.w49 ^ state.w132;
        state.w180 = state.w180 ^ state.w14;
        state.w126 = state.w126 ^ state.w132;
        state.w126 = state.w14 & ~state.w126;
        state.w126 = state.w74 ^ state.w126;
        state.w119 = state.w132 & ~state.w119;
        state.w119 = state.w14 | state.w119;
        state.w119 = state.w0 ^ state.w119;
        // Replaces w60 with w132 AND w60 and reworks it into one of the operands selected by w22
        // later.
        state.w60 = state.w132 & state.w60;
        state.w60 = state.w64 ^ state.w60;
        state.w60 = state.w14 & state.w60;
        state.w60 = state.w74 ^ state.w60;
        // Back in the w121 groups: w88 is read at its entry value here, its first assignment,
        // before it becomes scratch in the next steps.
        state.w88 = state.w88 ^ state.w121;
        state.w96 = state.w88 ^ state.w96;
        state.w88 = state.w121 | state.w181;
        state.w88 = state.w18 ^ state.w88;
        state.w141 = state.w88 ^ state.w141;
        state.w141 = state.w141 & ~state.w83;
        state.w88 = state.w182 & ~state.w121;
        state.w88 = state.w184 ^ state.w88;
        // Folds a selected term into w164, whose entry-value reads all lie above; the updated w164
        // and its complement are masks in later stages.
        state.w164 = state.w88 ^ state.w164;
        state.w88 = ~state.w164;
        state.w18 = state.w87 & state.w121;
        state.w18 = state.w57 ^ state.w18;
        // Updates w34. The next steps derive its pairwise combinations with w124 (AND, AND-NOT
        // both ways, XOR, OR, complement), giving the w26 stage a ready set of terms to select
        // among.
        state.w34 = state.w18 ^ state.w34;
        state.w18 = state.w34 & ~state.w124;
        state.w0 = state.w124 & ~state.w34;
        state.w8 = state.w34 & state.w124;
        // w124 AND NOT (w34 AND w124) reduces to w124 AND NOT w34, the same bits as w0 above; a
        // lane with w34 = 1 and w124 = 1 gives w8 = 1 and 0 here.
        state.w165 = state.w124 & ~state.w8;
        state.w123 = state.w34 ^ state.w124;
        state.w17 = state.w123 & state.w42;
        state.w168 = ~state.w34;
        state.w95 = state.w34 | state.w124;
        // (w34 OR w124) AND NOT w124 reduces to w34 AND NOT w124, matching w18; a lane with w34 =
        // 1, w124 = 0 gives 1, and any lane with w124 = 1 gives 0.
        state.w177 = state.w95 & ~state.w124;
        state.w157 = state.w121 | state.w157;
        state.w157 = state.w114 ^ state.w157;
        state.w157 = state.w157 & state.w97;
        state.w182 = state.w121 & ~state.w182;
        state.w182 = state.w184 ^ state.w182;
        // Folds into w108, which is read later against w122, w93 and w140.
        state.w108 = state.w182 ^ state.w108;
        state.w182 = state.w108 & state.w122;
        state.w184 = state.w108 & ~state.w93;
        state.w166 = state.w121 | state.w166;
        state.w166 = state.w162 ^ state.w166;
        state.w144 = state.w166 ^ state.w144;
        state.w141 = state.w144 ^ state.w141;
        // Updates w20 by XOR; it is then read in the w12 and w140 stages.
        state.w20 = state.w141 ^ state.w20;
        state.w19 = state.w19 & state.w121;
        state.w19 = state.w181 ^ state.w19;
        state.w19 = state.w97 & ~state.w19;
        state.w19 = state.w183 ^ state.w19;
        state.w19 = state.w19 & ~state.w83;
        state.w19 = state.w96 ^ state.w19;
        // Updates w135, which, with the w24 product next, starts the terms that the w26 and w2
        // stages combine.
        state.w135 = state.w19 ^ state.w135;
        state.w19 = state.w135 & state.w24;
        state.w162 = state.w162 & ~state.w121;
        state.w162 = state.w70 ^ state.w162;
        state.w157 = state.w162 ^ state.w157;
        state.w179 = state.w157 ^ state.w179;
        // XORs in w46 as set by its update at the start, not its entry value; w46 becomes scratch
        // a few steps below, so this read must precede that.
        state.w179 = state.w179 ^ state.w46;
        state.w157 = state.w179 | state.w44;
        state.w162 = state.w179 & state.w44;
        state.w70 = ~state.w179;
        state.w87 = state.w121 | state.w87;
        state.w87 = state.w57 ^ state.w87;
        state.w149 = state.w87 ^ state.w149;
        state.w87 = ~state.w149;
        // w173 still holds the XOR of w46 and w164 computed in the first part from their values at
        // that time, even though w164 has since been updated.
        state.w173 = state.w38 & state.w173;
        state.w173 = state.w99 ^ state.w173;
        state.w173 = state.w76 & state.w173;
        // w46 is reused as scratch from here; its updated value was last needed by the XOR into
        // w179 above.
        state.w46 = state.w38 & ~state.w46;
        state.w46 = state.w28 ^ state.w46;
        state.w173 = state.w46 ^ state.w173;
        state.w173 = state.w30 | state.w173;
        state.w33 = state.w46 ^ state.w33;
        state.w173 = state.w33 ^ state.w173;
        state.w173 = state.w54 & ~state.w173;
        state.w173 = state.w58 ^ state.w173;
        // Folds into w9. The next steps expand w9 against w89, w115 and w112 into scratch terms,
        // gate them with w134 and w63, and produce the chain folded into w26.
        state.w9 = state.w173 ^ state.w9;
        state.w173 = state.w9 | state.w89;
        state.w58 = state.w115 | state.w173;
        state.w58 = state.w9 ^ state.w58;
        state.w33 = state.w173 & state.w112;
        state.w173 = state.w112 & ~state.w173;
        state.w173 = state.w58 ^ state.w173;
        state.w58 = state.w89 & ~state.w9;
        state.w28 = state.w89 & ~state.w58;
        state.w133 = state.w58 ^ state.w133;
        state.w133 = state.w133 & ~state.w112;
        state.w133 = state.w158 ^ state.w133;
        state.w118 = state.w58 ^ state.w118;
        // First assignment to w38; every earlier read of w38 saw its entry value.
        state.w38 = state.w9 & ~state.w89;
        state.w76 = state.w112 & ~state.w38;
        state.w76 = state.w118 ^ state.w76;
        state.w35 = state.w76 ^ state.w35;
        state.w153 = state.w38 ^ state.w153;
        state.w153 = state.w112 & ~state.w153;
        state.w153 = state.w28 ^ state.w153;
        state.w153 = state.w134 & ~state.w153;
        state.w28 = state.w89 | state.w38;
        state.w76 = state.w9 ^ state.w89;
        state.w118 = state.w76 & ~state.w115;
        state.w118 = state.w76 ^ state.w118;
        state.w118 = state.w118 & state.w112;
        state.w118 = state.w158 ^ state.w118;
        state.w118 = state.w134 & ~state.w118;
        state.w118 = state.w173 ^ state.w118;
        state.w118 = state.w63 | state.w118;
        state.w109 = state.w76 ^ state.w109;
        state.w173 = state.w109 & ~state.w112;
        state.w173 = state.w109 ^ state.w173;
        state.w158 = state.w109 & state.w112;
        state.w109 = state.w112 & ~state.w109;
        state.w109 = state.w58 ^ state.w109;
        state.w58 = state.w115 | state.w76;
        state.w58 = state.w38 ^ state.w58;
        state.w58 = state.w112 & ~state.w58;
        state.w38 = state.w76 ^ state.w115;
        state.w33 = state.w38 ^ state.w33;
        state.w153 = state.w33 ^ state.w153;
        state.w118 = state.w153 ^ state.w118;
        // Folds into w26. The steps that follow form w26's combinations with w34, w124, w135 and
        // the w34/w124 terms prepared earlier, many of them gated by w42.
        state.w26 = state.w118 ^ state.w26;
        state.w118 = state.w135 & ~state.w26;
        state.w33 = state.w26 & state.w95;
        state.w38 = state.w26 & state.w18;
        state.w38 = state.w177 ^ state.w38;
        state.w99 = state.w26 & state.w34;
        state.w99 = state.w123 ^ state.w99;
        state.w99 = state.w99 & state.w42;
        // w57 is overwritten after its entry value was read only by the w121 groups above.
        state.w57 = state.w26 ^ state.w135;
        state.w96 = state.w26 & state.w124;
        state.w96 = state.w34 ^ state.w96;
        state.w183 = state.w96 & ~state.w42;
        state.w181 = state.w26 & ~state.w34;
        state.w181 = state.w18 ^ state.w181;
        state.w181 = state.w181 & ~state.w42;
        state.w177 = state.w26 & ~state.w177;
        state.w177 = state.w0 ^ state.w177;
        state.w177 = state.w177 & ~state.w42;
        state.w18 = state.w26 & ~state.w8;
        state.w18 = state.w95 ^ state.w18;
        state.w141 = state.w26 & state.w124;
        state.w183 = state.w141 ^ state.w183;
        state.w141 = state.w26 & ~state.w165;
        state.w141 = state.w123 ^ state.w141;
        state.w144 = state.w42 | state.w141;
        state.w166 = state.w26 & ~state.w34;
        state.w166 = state.w124 ^ state.w166;
        state.w114 = state.w42 | state.w166;
        state.w166 = state.w42 | state.w166;
        state.w0 = state.w26 & state.w0;
        state.w0 = state.w42 | state.w0;
        state.w175 = state.w26 & state.w135;
        state.w71 = state.w135 & ~state.w175;
        // w105 is read throughout the method but never assigned, so it gates these products with
        // the same value every time.
        state.w104 = state.w105 & state.w175;
        state.w127 = state.w26 | state.w135;
        // (w26 OR w135) AND NOT w135 reduces to w26 AND NOT w135, the same bits as w139 on the
        // next step; lane w26 = 1, w135 = 0 gives 1.
        state.w101 = state.w127 & ~state.w135;
        state.w139 = state.w26 & ~state.w135;
        state.w147 = state.w105 & state.w139;
        state.w154 = state.w105 & state.w139;
        state.w156 = state.w26 & ~state.w165;
        state.w156 = state.w95 ^ state.w156;
        state.w0 = state.w156 ^ state.w0;
        state.w144 = state.w156 ^ state.w144;
        state.w156 = state.w26 & ~state.w95;
        state.w156 = state.w95 ^ state.w156;
        state.w156 = state.w42 | state.w156;
        state.w156 = state.w33 ^ state.w156;
        state.w33 = state.w26 & ~state.w165;
        state.w72 = state.w42 | state.w33;
        state.w72 = state.w141 ^ state.w72;
        state.w114 = state.w33 ^ state.w114;
        state.w33 = state.w26 & ~state.w123;
        state.w141 = state.w33 & ~state.w42;
        state.w141 = state.w18 ^ state.w141;
        state.w17 = state.w33 ^ state.w17;
        state.w33 = state.w26 & ~state.w124;
        state.w33 = state.w124 ^ state.w33;
        state.w33 = state.w33 & ~state.w42;
        state.w33 = state.w96 ^ state.w33;
        state.w96 = state.w26 & ~state.w34;
        state.w96 = state.w123 ^ state.w96;
        state.w166 = state.w96 ^ state.w166;
        // w42 becomes w96 AND NOT w42; the OR and AND-NOT terms above have already captured its
        // previous value.
        state.w42 = state.w96 & ~state.w42;
        state.w42 = state.w38 ^ state.w42;
        state.w177 = state.w96 ^ state.w177;
        state.w95 = state.w26 & state.w95;
        state.w95 = state.w8 ^ state.w95;
        state.w146 = state.w95 ^ state.w146;
        // w95 turns into w9 AND NOT w115 once its w34/w124 role is done; its last read in that
        // role is the XOR just above.
        state.w95 = state.w9 & ~state.w115;
        state.w8 = state.w95 & state.w112;
        state.w8 = state.w134 & state.w8;
        state.w8 = state.w173 ^ state.w8;
        state.w8 = state.w63 | state.w8;
        state.w173 = state.w9 & state.w89;
        state.w36 = state.w173 ^ state.w36;
        state.w36 = state.w36 & state.w112;
        state.w173 = state.w9 & ~state.w115;
        state.w173 = state.w76 ^ state.w173;
        state.w58 = state.w173 ^ state.w58;
        state.w58 = state.w134 & ~state.w58;
        state.w58 = state.w109 ^ state.w58;
        state.w58 = state.w63 & state.w58;
        state.w58 = state.w153 ^ state.w58;
        // Updates w30, whose entry value every earlier gating step used. The next steps expand it
        // against w44 and w179 into scratch terms for the w54 stage.
        state.w30 = state.w58 ^ state.w30;
        state.w58 = state.w44 ^ state.w30;
        state.w153 = state.w44 & state.w30;
        state.w109 = state.w44 & ~state.w30;
        state.w173 = state.w30 | state.w109;
        state.w173 = state.w173 & ~state.w179;
        state.w76 = state.w30 & ~state.w44;
        state.w96 = state.w30 & ~state.w76;
        state.w38 = state.w96 & ~state.w179;
        state.w123 = state.w179 | state.w96;
        state.w18 = state.w44 | state.w30;
        state.w111 = ~state.w30;
        state.w69 = state.w115 | state.w9;
        state.w69 = state.w28 ^ state.w69;
        state.w28 = state.w112 | state.w69;
        state.w28 = state.w95 ^ state.w28;
        state.w28 = state.w134 & state.w28;
        state.w28 = state.w133 ^ state.w28;
        state.w8 = state.w28 ^ state.w8;
        // Folds into w40, which then gates the w2 stage by OR and AND-NOT.
        state.w40 = state.w8 ^ state.w40;
        state.w8 = ~state.w40;
        state.w36 = state.w69 ^ state.w36;
        state.w36 = state.w134 & state.w36;
        state.w158 = state.w69 ^ state.w158;
        state.w36 = state.w158 ^ state.w36;
        state.w36 = state.w36 & ~state.w63;
        state.w36 = state.w35 ^ state.w36;
        // Updates w12; the following steps derive its combinations with w20 for the w140 stage.
        state.w12 = state.w36 ^ state.w12;
        state.w36 = state.w20 & ~state.w12;
        state.w35 = state.w36 & ~state.w122;
        state.w158 = state.w12 ^ state.w20;
        state.w69 = state.w12 & ~state.w20;
        state.w28 = state.w69 | state.w20;
        state.w133 = ~state.w12;
        state.w95 = state.w20 & state.w12;
        state.w91 = state.w46 ^ state.w91;
        state.w94 = state.w91 ^ state.w94;
        state.w94 = state.w54 & state.w94;
        state.w94 = state.w73 ^ state.w94;
        // Folds into w61. The updated w61 is the selector for the next large region: it is ANDed
        // with or against one entry word after another, each product XORed with a partner and
        // gated by w15, w31 or w23, until w61 is reused as scratch near the end.
        state.w61 = state.w94 ^ state.w61;
        state.w94 = state.w61 & ~state.w100;
        state.w94 = state.w136 ^ state.w94;
        state.w73 = state.w61 & ~state.w39;
        state.w73 = state.w1 ^ state.w73;
        state.w73 = state.w73 & ~state.w15;
        state.w73 = state.w81 ^ state.w73;
        state.w91 = state.w61 & ~state.w39;
        state.w91 = state.w39 ^ state.w91;
        state.w91 = state.w31 | state.w91;
        state.w46 = state.w61 & state.w136;
        state.w46 = state.w39 ^ state.w46;
        state.w98 = state.w61 & state.w171;
        state.w98 = state.w155 ^ state.w98;
        state.w113 = state.w98 ^ state.w113;
        state.w98 = state.w61 & ~state.w136;
        state.w98 = state.w1 ^ state.w98;
        state.w68 = state.w61 & state.w171;
        state.w91 = state.w68 ^ state.w91;
        state.w91 = state.w23 & state.w91;
        state.w68 = state.w61 & ~state.w186;
        state.w68 = state.w15 | state.w68;
        state.w68 = state.w46 ^ state.w68;
        state.w46 = state.w61 & ~state.w100;
        state.w46 = state.w155 ^ state.w46;
        state.w13 = state.w61 & state.w171;
        state.w13 = state.w100 ^ state.w13;
        state.w13 = state.w31 | state.w13;
        state.w151 = state.w61 & ~state.w151;
        state.w151 = state.w130 ^ state.w151;
        // Folds into w159; the steps that follow expand it against w86, w24 and w44 into the terms
        // that w32 selects between later.
        state.w159 = state.w151 ^ state.w159;
        state.w151 = state.w159 & state.w86;
        state.w151 = state.w151 & ~state.w24;
        state.w151 = state.w86 ^ state.w151;
        state.w6 = state.w151 ^ state.w6;
        state.w130 = state.w86 & ~state.w159;
        state.w130 = state.w130 & ~state.w24;
        state.w130 = state.w86 ^ state.w130;
        state.w137 = state.w159 & ~state.w86;
        state.w116 = state.w137 & ~state.w24;
        state.w116 = state.w137 ^ state.w116;
        state.w128 = state.w116 ^ state.w128;
        state.w116 = state.w24 | state.w137;
        state.w116 = state.w86 ^ state.w116;
        state.w137 = state.w24 | state.w137;
        state.w79 = state.w159 | state.w86;
        state.w79 = state.w79 ^ state.w24;
        state.w79 = state.w79 & state.w44;
        state.w106 = state.w159 & ~state.w24;
        state.w106 = state.w86 ^ state.w106;
        state.w152 = state.w44 | state.w106;
        state.w152 = state.w151 ^ state.w152;
        state.w151 = state.w106 & ~state.w44;
        state.w151 = state.w86 ^ state.w151;
        state.w79 = state.w106 ^ state.w79;
        state.w106 = ~state.w159;
        state.w80 = state.w159 ^ state.w86;
        state.w185 = state.w80 ^ state.w185;
        state.w59 = state.w44 | state.w185;
        state.w59 = state.w137 ^ state.w59;
        state.w185 = state.w185 & ~state.w44;
        state.w137 = state.w24 | state.w80;
        state.w137 = state.w159 ^ state.w137;
        state.w16 = state.w44 | state.w137;
        state.w16 = state.w86 ^ state.w16;
        state.w137 = state.w44 | state.w137;
        state.w137 = state.w116 ^ state.w137;
        state.w116 = state.w24 | state.w80;
        state.w116 = state.w86 ^ state.w116;
        // First assignment to w86; every earlier read, including the w159 products above, used its
        // entry value.
        state.w86 = state.w116 & ~state.w44;
        state.w86 = state.w116 ^ state.w86;
        state.w116 = state.w80 ^ state.w24;
        state.w3 = state.w116 ^ state.w3;
        state.w116 = state.w80 & ~state.w24;
        state.w116 = state.w159 ^ state.w116;
        state.w185 = state.w116 ^ state.w185;
        state.w80 = state.w80 & state.w44;
        state.w80 = state.w66 ^ state.w80;
        // w159 is overwritten only after all products that needed its updated value; it now holds
        // a term for the w32 stage.
        state.w159 = state.w159 & ~state.w44;
        state.w159 = state.w130 ^ state.w159;
        state.w148 = state.w61 & ~state.w148;
        state.w148 = state.w172 ^ state.w148;
        // Folds into w2. From here w2 selects against w135, w24, w127, w149, w105 and w10, with
        // w40 as gate and w34 as a further OR mask; the results are folded into w45, w56, w134 and
        // into terms the w32 stage uses.
        state.w2 = state.w148 ^ state.w2;
        state.w148 = state.w105 & state.w2;
        state.w148 = state.w57 ^ state.w148;
        state.w172 = state.w135 & state.w2;
        state.w101 = state.w2 | state.w101;
        state.w101 = state.w118 ^ state.w101;
        state.w130 = state.w2 & ~state.w24;
        state.w66 = state.w130 ^ state.w135;
        state.w116 = state.w135 & state.w130;
        state.w116 = state.w130 ^ state.w116;
        state.w116 = state.w116 & state.w149;
        state.w130 = state.w127 & ~state.w2;
        state.w130 = state.w139 ^ state.w130;
        state.w75 = state.w2 | state.w71;
        // w10 is read in this method but never assigned, so it acts as a fixed gate throughout the
        // w2 stage.
        state.w75 = state.w10 & ~state.w75;
        // w175 still holds w26 AND w135 from the w26 stage; XORing w2 into it turns it into a
        // scratch term.
        state.w175 = state.w175 ^ state.w2;
        state.w104 = state.w175 ^ state.w104;
        state.w104 = state.w10 & ~state.w104;
        state.w104 = state.w148 ^ state.w104;
        state.w148 = state.w2 | state.w127;
        state.w148 = state.w127 ^ state.w148;
        state.w147 = state.w148 ^ state.w147;
        state.w147 = state.w10 & state.w147;
        // w175 is reassigned to w2 OR w24; its previous value was consumed by the step just above.
        state.w175 = state.w2 | state.w24;
        state.w169 = state.w135 & ~state.w175;
        state.w169 = state.w175 ^ state.w169;
        state.w169 = state.w149 | state.w169;
        state.w116 = state.w175 ^ state.w116;
        state.w120 = state.w135 & state.w175;
        state.w103 = state.w149 | state.w175;
        state.w25 = state.w135 & state.w175;
        state.w25 = state.w24 ^ state.w25;
        state.w169 = state.w25 ^ state.w169;
        state.w169 = state.w169 & ~state.w40;
        // (w2 OR w24) AND NOT w24 reduces to w2 AND NOT w24: lane w2 = 1, w24 = 0 gives 1, and any
        // lane with w24 = 1 gives 0.
        state.w175 = state.w175 & ~state.w24;
        state.w25 = state.w118 & ~state.w2;
        state.w25 = state.w57 ^ state.w25;
        state.w145 = state.w105 & ~state.w25;
        state.w77 = state.w105 & state.w25;
        state.w107 = ~state.w2;
        state.w188 = state.w2 | state.w127;
        state.w188 = state.w71 ^ state.w188;
        state.w188 = state.w105 & state.w188;
        state.w188 = state.w101 ^ state.w188;
        state.w101 = state.w2 | state.w135;
        state.w101 = state.w127 ^ state.w101;
        state.w170 = state.w105 & ~state.w101;
        state.w62 = state.w24 & ~state.w2;
        state.w189 = state.w135 & state.w62;
        state.w189 = state.w189 & ~state.w149;
        state.w190 = state.w149 | state.w62;
        state.w190 = state.w66 ^ state.w190;
        state.w66 = state.w135 & state.w62;
        state.w62 = state.w62 & state.w149;
        state.w191 = state.w139 & ~state.w2;
        state.w191 = state.w10 & ~state.w191;
        // w192 holds w2 XOR w24 and is read by several later steps without being reassigned in
        // between.
        state.w192 = state.w2 ^ state.w24;
        state.w193 = state.w192 & ~state.w149;
        state.w194 = state.w135 & ~state.w192;
        state.w194 = state.w24 ^ state.w194;
        state.w62 = state.w194 ^ state.w62;
        state.w62 = state.w40 | state.w62;
        state.w62 = state.w116 ^ state.w62;
        state.w66 = state.w192 ^ state.w66;
        state.w193 = state.w66 ^ state.w193;
        state.w193 = state.w193 & ~state.w40;
        state.w66 = state.w127 & ~state.w2;
        state.w66 = state.w57 ^ state.w66;
        state.w66 = state.w105 & state.w66;
        state.w66 = state.w25 ^ state.w66;
        state.w75 = state.w66 ^ state.w75;
        state.w75 = state.w34 | state.w75;
        state.w57 = state.w57 & ~state.w2;
        state.w77 = state.w57 ^ state.w77;
        state.w71 = state.w2 | state.w71;
        state.w71 = state.w135 ^ state.w71;
        state.w66 = state.w71 | state.w105;
        state.w66 = state.w25 ^ state.w66;
        state.w191 = state.w66 ^ state.w191;
        state.w75 = state.w191 ^ state.w75;
        // w45 receives this result by XOR; the method does not read w45 afterwards, so the new
        // value stays in the state as output.
        state.w45 = state.w75 ^ state.w45;
        state.w145 = state.w71 ^ state.w145;
        state.w127 = state.w127 & ~state.w2;
        state.w127 = state.w135 ^ state.w127;
        state.w170 = state.w127 ^ state.w170;
        state.w127 = state.w127 & ~state.w105;
        state.w127 = state.w101 ^ state.w127;
        state.w147 = state.w127 ^ state.w147;
        state.w147 = state.w34 | state.w147;
        // w127 is reused for w2 AND w24 after its earlier values were consumed; the following
        // steps combine it with w135 and w149.
        state.w127 = state.w2 & state.w24;
        state.w101 = state.w149 | state.w127;
        state.w101 = state.w19 ^ state.w101;
        state.w101 = state.w40 | state.w101;
        state.w120 = state.w127 ^ state.w120;
        state.w19 = state.w135 & state.w127;
        state.w71 = state.w40 | state.w19;
        state.w101 = state.w19 ^ state.w101;
        state.w19 = state.w135 & ~state.w127;
        state.w19 = state.w2 ^ state.w19;
        state.w19 = state.w19 & ~state.w149;
        state.w19 = state.w120 ^ state.w19;
        state.w120 = state.w135 & ~state.w127;
        state.w120 = state.w149 | state.w120;
        state.w120 = state.w192 ^ state.w120;
        state.w71 = state.w120 ^ state.w71;
        state.w172 = state.w127 ^ state.w172;
        state.w120 = state.w135 & ~state.w127;
        state.w120 = state.w24 ^ state.w120;
        state.w189 = state.w120 ^ state.w189;
        state.w189 = state.w189 & ~state.w40;
        state.w189 = state.w190 ^ state.w189;
        // w24 AND NOT (w2 AND w24) reduces to w24 AND NOT w2: lane w24 = 1, w2 = 0 gives 1; both 1
        // gives 0.
        state.w127 = state.w24 & ~state.w127;
        state.w127 = state.w135 & ~state.w127;
        state.w127 = state.w175 ^ state.w127;
        state.w127 = state.w149 & ~state.w127;
        state.w175 = state.w135 & state.w2;
        state.w175 = state.w2 ^ state.w175;
        state.w175 = state.w175 & ~state.w149;
        state.w175 = state.w172 ^ state.w175;
        state.w172 = state.w135 & ~state.w2;
        state.w172 = state.w135 ^ state.w172;
        // w24 is overwritten as scratch here; every read of its updated value lies above, so this
        // step must stay after them.
        state.w24 = state.w172 & ~state.w105;
        state.w24 = state.w148 ^ state.w24;
        state.w24 = state.w10 & ~state.w24;
        state.w24 = state.w188 ^ state.w24;
        state.w147 = state.w24 ^ state.w147;
        // XORs in w39 at its entry value; w39 is first assigned in the w61 groups below.
        state.w147 = state.w147 ^ state.w39;
        state.w172 = state.w105 & state.w172;
        state.w172 = state.w130 ^ state.w172;
        state.w172 = state.w10 & state.w172;
        state.w172 = state.w170 ^ state.w172;
        state.w172 = state.w172 & ~state.w34;
        state.w172 = state.w104 ^ state.w172;
        state.w56 = state.w172 ^ state.w56;
        // Complements the folded result in w56, flipping every lane; several outputs below end the
        // same way.
        state.w56 = ~state.w56;
        state.w118 = state.w118 & ~state.w2;
        state.w118 = state.w26 ^ state.w118;
        state.w154 = state.w118 ^ state.w154;
        state.w154 = state.w10 & ~state.w154;
        state.w154 = state.w145 ^ state.w154;
        state.w145 = state.w135 & state.w2;
        state.w145 = state.w192 ^ state.w145;
        state.w127 = state.w145 ^ state.w127;
        state.w169 = state.w127 ^ state.w169;
        state.w103 = state.w145 ^ state.w103;
        state.w103 = state.w103 & ~state.w40;
        state.w103 = state.w175 ^ state.w103;
        state.w149 = state.w145 & ~state.w149;
        state.w149 = state.w194 ^ state.w149;
        state.w149 = state.w40 | state.w149;
        state.w149 = state.w19 ^ state.w149;
        // w2 becomes scratch once its selector groups are done; this chain builds the term folded
        // into w134.
        state.w2 = state.w139 ^ state.w2;
        state.w2 = state.w105 & ~state.w2;
        state.w2 = state.w57 ^ state.w2;
        state.w2 = state.w10 & state.w2;
        state.w2 = state.w77 ^ state.w2;
        state.w2 = state.w34 | state.w2;
        state.w2 = state.w154 ^ state.w2;
        // w134 receives the w2 chain by XOR; its entry value was read earlier as a gate in the w9
        // stage.
        state.w134 = state.w2 ^ state.w134;
        // w136 is overwritten after the w61 products above read its entry value; the new value is
        // picked up by the w171 chain later.
        state.w136 = state.w61 & ~state.w136;
        state.w81 = state.w61 & ~state.w81;
        state.w81 = state.w7 ^ state.w81;
        state.w81 = state.w31 | state.w81;
        state.w81 = state.w98 ^ state.w81;
        state.w81 = state.w23 & ~state.w81;
        state.w98 = state.w61 & ~state.w7;
        state.w2 = state.w98 & ~state.w15;
        state.w2 = state.w61 ^ state.w2;
        state.w13 = state.w2 ^ state.w13;
        state.w13 = state.w23 & ~state.w13;
        state.w98 = state.w15 | state.w98;
        state.w1 = state.w61 & state.w1;
        state.w1 = state.w39 ^ state.w1;
        state.w1 = state.w1 & state.w15;
        // First assignment to w39, after its last entry-value read in the XOR into w147.
        state.w39 = state.w61 & ~state.w155;
        state.w39 = state.w7 ^ state.w39;
        state.w39 = state.w15 | state.w39;
        state.w39 = state.w94 ^ state.w39;
        state.w39 = state.w31 | state.w39;
        state.w39 = state.w68 ^ state.w39;
        state.w81 = state.w39 ^ state.w81;
        // Folds into w50; the updated w50 serves as an OR or AND-NOT mask in the w4 stage before
        // becoming scratch.
        state.w50 = state.w81 ^ state.w50;
        state.w81 = ~state.w50;
        state.w155 = state.w155 ^ state.w61;
        state.w98 = state.w155 ^ state.w98;
        state.w110 = state.w61 & ~state.w110;
        state.w110 = state.w78 ^ state.w110;
        // Folds into w22, which then selects between the operands prepared in the w132 stage; each
        // pair is gated by the updated w30 and folded into w55, w29, w112 or w51.
        state.w22 = state.w110 ^ state.w22;
        state.w187 = state.w22 & ~state.w187;
        state.w187 = state.w142 ^ state.w187;
        state.w90 = state.w22 & ~state.w90;
        state.w90 = state.w92 ^ state.w90;
        state.w90 = state.w30 & state.w90;
        state.w48 = state.w22 & state.w48;
        state.w48 = state.w126 ^ state.w48;
        state.w90 = state.w48 ^ state.w90;
        state.w55 = state.w90 ^ state.w55;
        // XOR fold then complement: a lane pattern 0110 after the XOR is stored as 1001.
        state.w55 = ~state.w55;
        state.w125 = state.w22 & state.w125;
        state.w125 = state.w119 ^ state.w125;
        state.w85 = state.w22 & state.w85;
        state.w85 = state.w43 ^ state.w85;
        state.w85 = state.w30 & ~state.w85;
        state.w85 = state.w187 ^ state.w85;
        state.w29 = state.w85 ^ state.w29;
        state.w163 = state.w22 & ~state.w163;
        state.w163 = state.w180 ^ state.w163;
        state.w74 = state.w22 & ~state.w74;
        state.w74 = state.w60 ^ state.w74;
        state.w74 = state.w74 & state.w30;
        state.w74 = state.w163 ^ state.w74;
        // w112 is updated only now, after its entry value served as a gate throughout the w9
        // stage.
        state.w112 = state.w74 ^ state.w112;
        state.w138 = state.w22 & state.w138;
        state.w138 = state.w131 ^ state.w138;
        state.w138 = state.w30 & ~state.w138;
        state.w138 = state.w125 ^ state.w138;
        state.w51 = state.w138 ^ state.w51;
        state.w51 = ~state.w51;
        state.w102 = state.w61 & state.w102;
        state.w102 = state.w27 ^ state.w102;
        // Folds into w4, which then selects among the w26-stage terms with w50 as a mask,
        // producing the updates to w7, w161, w47 and w21.
        state.w4 = state.w102 ^ state.w4;
        state.w156 = state.w4 & ~state.w156;
        state.w156 = state.w72 ^ state.w156;
        state.w17 = state.w4 & state.w17;
        state.w17 = state.w42 ^ state.w17;
        state.w17 = state.w50 | state.w17;
        state.w114 = state.w4 & ~state.w114;
        state.w114 = state.w146 ^ state.w114;
        state.w114 = state.w114 & ~state.w50;
        state.w144 = state.w4 & ~state.w144;
        state.w144 = state.w177 ^ state.w144;
        state.w17 = state.w144 ^ state.w17;
        state.w7 = state.w17 ^ state.w7;
        // w7's entry value was read earlier in the w61 groups; here it takes the XOR fold and is
        // complemented.
        state.w7 = ~state.w7;
        state.w99 = state.w4 & ~state.w99;
        state.w99 = state.w33 ^ state.w99;
        state.w141 = state.w4 & state.w141;
        state.w141 = state.w165 ^ state.w141;
        state.w141 = state.w50 | state.w141;
        state.w141 = state.w156 ^ state.w141;
        // w161 is updated only after its last use as a mask in the w129 groups.
        state.w161 = state.w141 ^ state.w161;
        state.w161 = ~state.w161;
        state.w181 = state.w4 & ~state.w181;
        state.w181 = state.w0 ^ state.w181;
        state.w114 = state.w181 ^ state.w114;
        state.w47 = state.w114 ^ state.w47;
        state.w183 = state.w4 & state.w183;
        state.w183 = state.w166 ^ state.w183;
        state.w183 = state.w50 | state.w183;
        state.w183 = state.w99 ^ state.w183;
        state.w21 = state.w183 ^ state.w21;
        // w183 is scratch again: (w61 AND NOT w100) XOR w100 equals w61 OR w100 lane by lane,
        // since where w100 = 1 the result is 1 and where w100 = 0 it is w61.
        state.w183 = state.w61 & ~state.w100;
        state.w183 = state.w100 ^ state.w183;
        state.w176 = state.w183 ^ state.w176;
        state.w176 = state.w176 & ~state.w31;
        state.w176 = state.w73 ^ state.w176;
        state.w176 = state.w23 & ~state.w176;
        state.w1 = state.w183 ^ state.w1;
        state.w1 = state.w31 | state.w1;
        state.w1 = state.w113 ^ state.w1;
        state.w176 = state.w1 ^ state.w176;
        // Folds into w54. The following steps expand it against w30, w44, w179 and w164, gated by
        // w49, into the chains folded into w157, w9, w121 and w129.
        state.w54 = state.w176 ^ state.w54;
        state.w176 = state.w44 ^ state.w54;
        state.w1 = state.w54 | state.w18;
        state.w1 = state.w58 ^ state.w1;
        state.w1 = state.w179 | state.w1;
        state.w113 = state.w54 | state.w30;
        state.w113 = state.w58 ^ state.w113;
        state.w38 = state.w113 ^ state.w38;
        state.w113 = state.w76 & ~state.w54;
        state.w173 = state.w113 ^ state.w173;
        state.w173 = state.w164 | state.w173;
        state.w73 = state.w54 | state.w76;
        state.w73 = state.w30 ^ state.w73;
        // First assignment to w100, after its entry value was read in the w61 products above.
        state.w100 = state.w58 & ~state.w54;
        state.w18 = state.w54 | state.w18;
        state.w18 = state.w44 ^ state.w18;
        state.w99 = state.w179 | state.w18;
        state.w157 = state.w18 ^ state.w157;
        state.w157 = state.w164 | state.w157;
        state.w50 = state.w153 & ~state.w54;
        state.w50 = state.w50 & ~state.w179;
        state.w50 = state.w164 | state.w50;
        state.w166 = state.w54 | state.w30;
        state.w166 = state.w96 ^ state.w166;
        state.w96 = state.w76 & ~state.w54;
        state.w96 = state.w76 ^ state.w96;
        state.w96 = state.w179 | state.w96;
        state.w114 = state.w30 & ~state.w54;
        state.w96 = state.w114 ^ state.w96;
        state.w114 = state.w54 | state.w30;
        state.w114 = state.w30 ^ state.w114;
        state.w114 = state.w114 & ~state.w179;
        state.w114 = state.w100 ^ state.w114;
        state.w100 = state.w109 & ~state.w54;
        state.w100 = state.w109 ^ state.w100;
        state.w181 = state.w179 | state.w100;
        state.w181 = state.w176 ^ state.w181;
        state.w176 = state.w44 & ~state.w54;
        state.w176 = state.w30 ^ state.w176;
        state.w1 = state.w176 ^ state.w1;
        state.w50 = state.w1 ^ state.w50;
        state.w176 = state.w179 & state.w176;
        state.w176 = state.w113 ^ state.w176;
        state.w157 = state.w176 ^ state.w157;
        state.w157 = state.w157 & ~state.w49;
        // w44 is reassigned only here; its entry value gated the w24, w30 and w86 stages, and all
        // those reads come before this step.
        state.w44 = state.w54 | state.w44;
        state.w44 = state.w76 ^ state.w44;
        state.w99 = state.w44 ^ state.w99;
        state.w44 = state.w54 | state.w76;
        state.w44 = state.w44 & ~state.w179;
        state.w44 = state.w18 ^ state.w44;
        state.w44 = state.w164 | state.w44;
        state.w44 = state.w114 ^ state.w44;
        state.w157 = state.w44 ^ state.w157;
        // XORs in w61 as set by its fold above, then complements the result into w157.
        state.w157 = state.w157 ^ state.w61;
        state.w157 = ~state.w157;
        state.w44 = ~state.w54;
        state.w114 = state.w76 & ~state.w54;
        state.w114 = state.w153 ^ state.w114;
        state.w153 = state.w179 | state.w114;
        state.w153 = state.w100 ^ state.w153;
        state.w153 = state.w153 & ~state.w164;
        state.w153 = state.w38 ^ state.w153;
        state.w114 = state.w114 & ~state.w179;
        state.w114 = state.w166 ^ state.w114;
        state.w114 = state.w114 & ~state.w164;
        state.w114 = state.w181 ^ state.w114;
        state.w181 = state.w109 & ~state.w54;
        state.w181 = state.w58 ^ state.w181;
        state.w162 = state.w181 ^ state.w162;
        state.w162 = state.w164 | state.w162;
        state.w162 = state.w96 ^ state.w162;
        state.w162 = state.w49 | state.w162;
        state.w162 = state.w153 ^ state.w162;
        // Second fold into w9, on top of the one made before the w26 stage.
        state.w9 = state.w162 ^ state.w9;
        state.w179 = state.w181 & ~state.w179;
        state.w179 = state.w73 ^ state.w179;
        state.w173 = state.w179 ^ state.w173;
        state.w173 = state.w173 & ~state.w49;
        state.w173 = state.w114 ^ state.w173;
        // Second fold into w121; its first fold served as the selector for the groups above.
        state.w121 = state.w173 ^ state.w121;
        state.w76 = state.w54 | state.w76;
        state.w76 = state.w109 ^ state.w76;
        state.w123 = state.w76 ^ state.w123;
        state.w123 = state.w123 & ~state.w164;
        state.w123 = state.w99 ^ state.w123;
        state.w123 = state.w49 | state.w123;
        state.w123 = state.w50 ^ state.w123;
        state.w129 = state.w123 ^ state.w129;
        // w129 takes its second fold and is then complemented.
        state.w129 = ~state.w129;
        state.w183 = state.w15 | state.w183;
        state.w183 = state.w183 & ~state.w31;
        state.w183 = state.w98 ^ state.w183;
        state.w13 = state.w183 ^ state.w13;
        // Folds into w32, which selects among the w159-stage and w2-stage terms, producing the
        // updates to w37, w89, w83, w137, w41, w67, w84 and w101.
        state.w32 = state.w13 ^ state.w32;
        state.w193 = state.w32 | state.w193;
        state.w193 = state.w149 ^ state.w193;
        state.w37 = state.w193 ^ state.w37;
        state.w137 = state.w32 & ~state.w137;
        state.w137 = state.w6 ^ state.w137;
        state.w137 = state.w164 & ~state.w137;
        state.w152 = state.w32 & state.w152;
        state.w152 = state.w79 ^ state.w152;
        state.w152 = state.w152 & ~state.w164;
        state.w159 = state.w32 & state.w159;
        state.w159 = state.w164 | state.w159;
        state.w103 = state.w103 | state.w32;
        state.w103 = state.w169 ^ state.w103;
        // w89 is updated only now; its entry value was read throughout the w9 stage.
        state.w89 = state.w103 ^ state.w89;
        state.w86 = state.w32 & ~state.w86;
        state.w86 = state.w3 ^ state.w86;
        state.w152 = state.w86 ^ state.w152;
        state.w83 = state.w152 ^ state.w83;
        state.w83 = ~state.w83;
        state.w137 = state.w86 ^ state.w137;
        // XORs in w31 at its entry value; w31 is first assigned in the w171 chain below.
        state.w137 = state.w137 ^ state.w31;
        state.w137 = ~state.w137;
        state.w59 = state.w32 & state.w59;
        state.w59 = state.w185 ^ state.w59;
        state.w159 = state.w59 ^ state.w159;
        state.w41 = state.w159 ^ state.w41;
        state.w62 = state.w62 & ~state.w32;
        state.w62 = state.w189 ^ state.w62;
        state.w67 = state.w62 ^ state.w67;
        state.w16 = state.w32 & ~state.w16;
        state.w16 = state.w128 ^ state.w16;
        // w164 is overwritten after its last read as a mask in the w32 products; the new value
        // feeds the XOR into w84.
        state.w164 = state.w16 & ~state.w164;
        state.w151 = state.w32 & ~state.w151;
        state.w151 = state.w80 ^ state.w151;
        state.w164 = state.w151 ^ state.w164;
        state.w84 = state.w164 ^ state.w84;
        state.w101 = state.w101 & ~state.w32;
        state.w101 = state.w71 ^ state.w101;
        // XORs in w15 at its entry value; w15 is first assigned in the w140 stage below.
        state.w101 = state.w101 ^ state.w15;
        state.w101 = ~state.w101;
        // Last read of the updated w61 before it becomes scratch; this chain rebuilds w186, w171
        // and w31 from it.
        state.w171 = state.w61 & state.w171;
        state.w171 = state.w186 ^ state.w171;
        state.w186 = state.w171 & ~state.w15;
        state.w186 = state.w136 ^ state.w186;
        state.w31 = state.w186 & ~state.w31;
        state.w171 = state.w15 | state.w171;
        state.w171 = state.w46 ^ state.w171;
        state.w31 = state.w171 ^ state.w31;
        state.w91 = state.w31 ^ state.w91;
        // Folds into w140, the selector for the closing stage: its products with w93, w108, w122,
        // w20 and w12 are combined, gated by w4 and w124, and folded into w11 and w97.
        state.w140 = state.w91 ^ state.w140;
        state.w91 = state.w108 & ~state.w140;
        state.w95 = state.w95 & ~state.w140;
        state.w95 = state.w20 ^ state.w95;
        state.w95 = state.w95 & state.w122;
        state.w31 = state.w93 & state.w140;
        state.w171 = state.w31 & ~state.w122;
        state.w171 = state.w108 & state.w171;
        state.w171 = state.w132 & ~state.w171;
        state.w46 = state.w28 & ~state.w140;
        state.w46 = state.w20 ^ state.w46;
        state.w15 = state.w122 | state.w140;
        state.w186 = state.w15 & ~state.w108;
        state.w15 = state.w15 | state.w108;
        state.w136 = state.w20 & ~state.w140;
        state.w136 = state.w69 ^ state.w136;
        state.w136 = state.w122 & ~state.w136;
        // w61 is reused as scratch from here; every read of its updated value already happened
        // above.
        state.w61 = state.w12 & ~state.w140;
        state.w61 = state.w20 ^ state.w61;
        state.w61 = state.w122 | state.w61;
        state.w61 = state.w158 ^ state.w61;
        state.w61 = state.w4 & ~state.w61;
        state.w71 = state.w140 | state.w20;
        state.w71 = state.w158 ^ state.w71;
        state.w164 = state.w71 & ~state.w122;
        state.w164 = state.w46 ^ state.w164;
        state.w95 = state.w71 ^ state.w95;
        state.w61 = state.w95 ^ state.w61;
        state.w95 = state.w93 & ~state.w140;
        state.w71 = state.w95 & ~state.w122;
        state.w71 = state.w31 ^ state.w71;
        state.w91 = state.w71 ^ state.w91;
        state.w71 = state.w108 & state.w95;
        state.w46 = state.w95 & ~state.w122;
        state.w184 = state.w46 ^ state.w184;
        state.w184 = state.w132 & state.w184;
        state.w184 = state.w186 ^ state.w184;
        state.w184 = state.w184 & ~state.w64;
        state.w95 = state.w95 ^ state.w122;
        state.w95 = state.w95 ^ state.w108;
        state.w186 = state.w140 | state.w158;
        state.w186 = state.w20 ^ state.w186;
        state.w46 = state.w140 | state.w20;
        state.w46 = state.w36 ^ state.w46;
        state.w46 = state.w46 & ~state.w122;
        state.w151 = state.w140 | state.w12;
        state.w151 = state.w20 ^ state.w151;
        state.w151 = state.w122 & ~state.w151;
        state.w151 = state.w158 ^ state.w151;
        state.w151 = state.w4 & state.w151;
        state.w80 = state.w140 & ~state.w122;
        state.w80 = state.w31 ^ state.w80;
        state.w36 = state.w36 & ~state.w140;
        state.w36 = state.w122 | state.w36;
        state.w36 = state.w186 ^ state.w36;
        state.w151 = state.w36 ^ state.w151;
        state.w158 = state.w140 | state.w158;
        state.w158 = state.w12 ^ state.w158;
        state.w46 = state.w158 ^ state.w46;
        state.w46 = state.w4 & state.w46;
        state.w46 = state.w164 ^ state.w46;
        // w124 is read in this method but never assigned, so it acts as the same fixed input in
        // every stage that uses it.
        state.w164 = state.w46 & state.w124;
        state.w164 = state.w61 ^ state.w164;
        state.w11 = state.w164 ^ state.w11;
        state.w46 = state.w124 | state.w46;
        state.w46 = state.w61 ^ state.w46;
        // w97 is updated only at the end; its entry value masked the w121 groups earlier.
        state.w97 = state.w46 ^ state.w97;
        // The closing writes to w136, w158 and w46 are the last changes, so these values are what
        // the next call, or any other holder of this CipherState, will see.
        state.w136 = state.w158 ^ state.w136;
        state.w136 = state.w4 & ~state.w136;
        state.w158 = state.w122 | state.w140;
        state.w46 = ~state.w140;
    }
}
