package unnamed;

/**
 * Runs one fixed sequence of bitwise operations over the fields of the shared CipherState. Every
 * step is a plain AND, OR, XOR or AND NOT, so each bit position of a word is computed only from
 * the same bit position of the other words. Several independent inputs can therefore be packed
 * side by side, one per bit lane, and they are all processed at once without affecting each other.
 */
final class BitslicedPermutation implements BlockTransform {

    /**
     * The state is held by reference and changed in place. Whoever owns this CipherState sees the
     * new word values as soon as transform returns, and must not run another transform on the same
     * state at the same time.
     */
    final CipherState state;

    /**
     * Nothing is copied here, so the circuit always works on the caller's current state object.
     */
    BitslicedPermutation(CipherState state) {
        this.state = state;
    }

    // Fixed bitsliced boolean circuit over the state words; in and out are not touched here.
    @Override
    public void transform(byte[] in, byte[] out) {
        // Statement order is part of the function. Most fields are reused as scratch registers, so
        // a field holds different values at different points in the sequence. Swapping two lines,
        // or merging lines that look alike, changes which value a later line reads.
        state.w160 = state.w120 ^ state.w160; //XOR
        state.w160 = state.w160 ^ state.w25;  //XOR
        // This reads w160 while it still holds the XOR from the two lines above. Line 21
        // overwrites w160, so this use has to stay before that line.
        state.w148 = state.w160 ^ state.w148; //XOR
        state.w121 = state.w25 & state.w121;  //AND
        // This is the last read of the incoming w150. Line 20 reuses w150 as scratch right after,
        // so this line must not move below it.
        state.w121 = state.w150 ^ state.w121; //XOR
        // From here on, w150 holds w1 XOR w55, and the lines that follow read that value rather
        // than the original w150.
        state.w150 = state.w1 ^ state.w55;  //XOR
        state.w160 = state.w150 ^ state.w39;  //XOR
        // This produces (w39 OR w150) XOR w150. With w39 = 0b1010 and w150 = 0b0110, the OR is
        // 0b1110 and the XOR leaves 0b1000. That is w39 with the w150 bits cleared.
        state.w120 = state.w39 | state.w150;  //OR
        state.w120 = state.w150 ^ state.w120; //XOR
        state.w73 = state.w120 ^ state.w73; //XOR
        // This recomputes w39 OR w150 because line 23 has already replaced w120 with the XOR
        // result. Reusing w120 without this line would feed the wrong value into the AND NOT on
        // the next line.
        state.w120 = state.w39 | state.w150;  //OR
        // AND NOT keeps the bits of the left word where the right word is zero. With w120 = 0b1100
        // and w63 = 0b1010, the result is 0b0100.
        state.w120 = state.w120 & ~state.w63;    //AND NOT
        state.w120 = state.w155 ^ state.w120; //XOR
        state.w145 = state.w120 ^ state.w145; //XOR
        // After line 28 has consumed it, w120 is free again and is reused for a new intermediate.
        // Any earlier value of w120 is gone from this point.
        state.w120 = state.w1 & ~state.w39;  //AND NOT
        state.w120 = state.w55 ^ state.w120; //XOR
        state.w120 = state.w63 | state.w120; //OR
        state.w120 = state.w138 ^ state.w120; //XOR
        state.w120 = state.w47 | state.w120;  //OR
        state.w120 = state.w73 ^ state.w120; //XOR
        // This starts a new chain in w73. The previous w73 was already folded into w120 at line
        // 34, so overwriting it here is safe for the steps that follow.
        state.w73 = state.w1 ^ state.w17;   //XOR
        state.w73 = state.w73 & state.w25;  //AND
        state.w73 = state.w147 ^ state.w73; //XOR
        state.w73 = state.w63 & ~state.w73;    //AND NOT
        state.w73 = state.w121 ^ state.w73; //XOR
        state.w99 = state.w73 ^ state.w99; //XOR
        // This XORs the freshly updated w99 into w26. Lines 42 and 43 then read that new w26, so
        // the order 40, 41, 42 has to stay as written.
        state.w26 = state.w99 ^ state.w26;   //XOR
        state.w99 = state.w26 & ~state.w42;  //AND NOT
        state.w73 = state.w42 | state.w26;   //OR
        // This computes w55 AND w1 once into w147. Several later lines read w147 before it is
        // overwritten at line 123, so w147 has to keep this value until then.
        state.w147 = state.w55 & state.w1;  //AND
        state.w138 = state.w147 & state.w63; //AND
        state.w138 = state.w141 ^ state.w138; //XOR
        state.w138 = state.w138 & ~state.w47; //AND NOT
        state.w135 = state.w147 ^ state.w135; //XOR
        state.w70 = state.w135 ^ state.w70; //XOR
        state.w70 = state.w47 | state.w70;  //OR
        state.w135 = state.w147 & ~state.w39; //AND NOT
        state.w135 = state.w150 ^ state.w135; //XOR
        state.w135 = state.w63 | state.w135; //OR
        state.w135 = state.w160 ^ state.w135; //XOR
        state.w85 = state.w135 ^ state.w85; //XOR
        // An OR with w31 forces to one every lane where w31 is set. The XOR on the next line then
        // decides the final bit only in lanes where w31 is clear.
        state.w85 = state.w85 | state.w31;  //OR
        state.w85 = state.w72 ^ state.w85; //XOR
        // This XOR folds the result into w58. The AND NOT lines right after read the updated w58,
        // not the incoming one.
        state.w58 = state.w85 ^ state.w58; //XOR
        state.w85 = state.w42 & ~state.w58; //AND NOT
        state.w72 = state.w26 & ~state.w58; //AND NOT
        state.w135 = state.w39 | state.w147;  //OR
        state.w135 = state.w91 ^ state.w135; //XOR
        state.w91 = state.w147 & ~state.w39; //AND NOT
        state.w91 = state.w147 ^ state.w91; //XOR
        state.w150 = state.w91 & ~state.w63;    //AND NOT
        state.w150 = state.w89 ^ state.w150; //XOR
        state.w138 = state.w150 ^ state.w138; //XOR
        state.w138 = state.w138 | state.w31;  //OR
        state.w138 = state.w120 ^ state.w138; //XOR
        // w60 is updated here. The long block that follows, up to line 116, derives many
        // temporaries from this updated w60, together with w6, w14 and w38.
        state.w60 = state.w138 ^ state.w60; //XOR
        state.w138 = state.w6 & state.w60;  //AND
        state.w120 = state.w6 & ~state.w60; //AND NOT
        state.w120 = state.w120 & state.w14;  //AND
        state.w120 = state.w60 ^ state.w120; //XOR
        state.w111 = state.w60 ^ state.w111; //XOR
        state.w150 = state.w60 & ~state.w38; //AND NOT
        // Lines 77 and 78 compute the same expression, w6 AND w150. The first result is kept in
        // w89 and the second in w150, because w150 is changed again at line 79.
        state.w89 = state.w6 & state.w150;  //AND
        state.w150 = state.w6 & state.w150;  //AND
        state.w150 = state.w60 ^ state.w150; //XOR
        state.w161 = state.w150 ^ state.w161; //XOR
        state.w150 = state.w150 & ~state.w14; //AND NOT
        state.w150 = state.w60 ^ state.w150; //XOR
        state.w141 = state.w38 & ~state.w60; //AND NOT
        state.w155 = state.w6 & state.w141;  //AND
        state.w155 = state.w141 ^ state.w155; //XOR
        state.w155 = state.w155 & ~state.w14; //AND NOT
        state.w141 = state.w6 & state.w141;  //AND
        state.w141 = state.w14 & ~state.w141; //AND NOT
        state.w141 = state.w111 ^ state.w141; //XOR
        // w111 takes on a new meaning here, w38 OR w60. Line 89 has already used its earlier
        // value.
        state.w111 = state.w38 | state.w60;  //OR
        state.w106 = state.w6 & ~state.w111; //AND NOT
        state.w138 = state.w111 ^ state.w138; //XOR
        state.w138 = state.w14 & ~state.w138; //AND NOT
        state.w132 = state.w111 & ~state.w60;    //AND NOT
        state.w132 = state.w6 & ~state.w132; //AND NOT
        state.w132 = state.w111 ^ state.w132; //XOR
        // This overwrites w111 again, now with w38 AND w60. Lines 98 to 113 depend on this value,
        // while line 92 used the OR from line 90.
        state.w111 = state.w38 & state.w60;  //AND
        state.w97 = state.w111 ^ state.w6;  //XOR
        state.w97 = state.w14 | state.w97;  //OR
        state.w108 = state.w60 & ~state.w111;    //AND NOT
        state.w110 = state.w6 & ~state.w108;  //AND NOT
        state.w66 = state.w110 & state.w14;  //AND
        state.w110 = state.w14 | state.w110;  //OR
        state.w110 = state.w159 ^ state.w110; //XOR
        state.w108 = state.w6 & ~state.w108; //AND NOT
        state.w108 = state.w111 ^ state.w108; //XOR
        state.w97 = state.w108 ^ state.w97; //XOR
        state.w92 = state.w111 ^ state.w92; //XOR
        state.w92 = state.w14 & state.w92;  //AND
        state.w92 = state.w159 ^ state.w92; //XOR
        // w159 is read at lines 104 and 110 before this line replaces it with w38 XOR w60. Those
        // two reads must stay above this line.
        state.w159 = state.w38 ^ state.w60;  //XOR
        state.w136 = state.w6 & ~state.w159; //AND NOT
        state.w136 = state.w111 ^ state.w136; //XOR
        state.w138 = state.w136 ^ state.w138; //XOR
        state.w159 = state.w159 ^ state.w6;  //XOR
        state.w66 = state.w159 ^ state.w66; //XOR
        state.w157 = state.w91 ^ state.w157; //XOR
        state.w157 = state.w47 | state.w157;  //OR
        state.w157 = state.w109 ^ state.w157; //XOR
        state.w157 = state.w157 & ~state.w31; //AND NOT
        state.w157 = state.w145 ^ state.w157; //XOR
        state.w10 = state.w157 ^ state.w10;   //XOR
        // This is the last redefinition of w147 in this block. Lines 51 to 63 relied on the AND
        // value from line 44, which is only replaced here.
        state.w147 = state.w55 & ~state.w147;    //AND NOT
        state.w147 = state.w39 | state.w147;  //OR
        state.w147 = state.w154 ^ state.w147; //XOR
        state.w154 = state.w63 & ~state.w147;    //AND NOT
        state.w154 = state.w160 ^ state.w154; //XOR
        state.w64 = state.w154 ^ state.w64; //XOR
        state.w147 = state.w147 & ~state.w63;    //AND NOT
        state.w147 = state.w135 ^ state.w147; //XOR
        state.w70 = state.w147 ^ state.w70; //XOR
        state.w70 = state.w70 & ~state.w31; //AND NOT
        state.w70 = state.w64 ^ state.w70; //XOR
        state.w8 = state.w70 ^ state.w8;   //XOR
        // Lines 135 to 143 derive several masks from w8 and w32 alone, some of them with identical
        // expressions. Each copy lands in a different field because each field is later combined
        // with a different word.
        state.w70 = state.w8 & ~state.w32;  //AND NOT
        state.w64 = state.w8 & state.w32;   //AND
        state.w147 = state.w64 & ~state.w24; //AND NOT
        state.w135 = state.w64 & ~state.w24; //AND NOT
        state.w154 = state.w8 & state.w32;   //AND
        state.w160 = state.w8 & ~state.w32;  //AND NOT
        // (w8 AND NOT w32) XOR w32 equals w8 OR w32. For example, w8 = 0b1100 and w32 = 0b1010
        // give 0b0100, and XOR with 0b1010 gives 0b1110.
        state.w160 = state.w32 ^ state.w160;  //XOR
        state.w157 = state.w8 & state.w32;   //AND
        state.w145 = state.w8 & ~state.w32;  //AND NOT
        state.w109 = state.w9 & ~state.w1;  //AND NOT
        state.w126 = state.w109 ^ state.w126; //XOR
        state.w126 = state.w126 & ~state.w63;    //AND NOT
        state.w126 = state.w121 ^ state.w126; //XOR
        state.w151 = state.w126 ^ state.w151; //XOR
        // w30 is updated here. Lines 150 to 201 use it as the main selector for the following
        // group of combinations with w0 and w54.
        state.w30 = state.w151 ^ state.w30;   //XOR
        state.w89 = state.w30 | state.w89;  //OR
        state.w89 = state.w120 ^ state.w89; //XOR
        state.w132 = state.w30 | state.w132;  //OR
        state.w132 = state.w108 ^ state.w132; //XOR
        state.w155 = state.w30 | state.w155;  //OR
        state.w155 = state.w97 ^ state.w155; //XOR
        state.w143 = state.w30 ^ state.w143;  //XOR
        // From here, w97 holds w0 OR w30. The value it held from line 107 was already consumed at
        // line 155.
        state.w97 = state.w0 | state.w30;   //OR
        state.w108 = state.w97 & ~state.w30; //AND NOT
        state.w120 = state.w54 & ~state.w108;    //AND NOT
        state.w120 = state.w0 ^ state.w120;  //XOR
        state.w151 = state.w54 & ~state.w97;    //AND NOT
        state.w151 = state.w97 ^ state.w151; //XOR
        state.w126 = state.w54 & ~state.w97;    //AND NOT
        state.w121 = state.w0 & state.w30;   //AND
        state.w91 = state.w54 & state.w121; //AND
        state.w91 = state.w0 ^ state.w91;  //XOR
        state.w159 = state.w54 & state.w121; //AND
        state.w136 = state.w54 & state.w121; //AND
        state.w136 = state.w30 ^ state.w136;  //XOR
        state.w81 = state.w0 & ~state.w30;  //AND NOT
        state.w126 = state.w81 ^ state.w126; //XOR
        state.w119 = state.w54 & state.w81; //AND
        state.w77 = state.w81 ^ state.w54; //XOR
        state.w87 = state.w54 & state.w81; //AND
        state.w87 = state.w30 ^ state.w87;  //XOR
        // Lines 172, 174, 176, 177 and 179 all start from w54 AND w81. Each copy then gets its own
        // follow-up step, and w81 itself is overwritten last at line 179. Reordering these lines
        // would change what the copies see.
        state.w96 = state.w54 & state.w81; //AND
        state.w163 = state.w54 & state.w81; //AND
        state.w163 = state.w121 ^ state.w163; //XOR
        state.w81 = state.w54 & state.w81; //AND
        state.w111 = state.w111 & ~state.w30; //AND NOT
        state.w111 = state.w106 ^ state.w111; //XOR
        state.w106 = state.w54 & state.w30;  //AND
        state.w106 = state.w121 ^ state.w106; //XOR
        state.w164 = state.w30 & ~state.w0;  //AND NOT
        state.w119 = state.w164 ^ state.w119; //XOR
        state.w164 = state.w54 & state.w164; //AND
        state.w138 = state.w30 | state.w138;  //OR
        state.w138 = state.w141 ^ state.w138; //XOR
        state.w141 = state.w54 & state.w30;  //AND
        state.w141 = state.w0 ^ state.w141;  //XOR
        state.w161 = state.w161 & ~state.w30; //AND NOT
        state.w161 = state.w92 ^ state.w161; //XOR
        state.w110 = state.w110 & ~state.w30; //AND NOT
        state.w110 = state.w66 ^ state.w110; //XOR
        // w66 is reused here as w0 XOR w30. It was last read as the older value at line 194.
        state.w66 = state.w0 ^ state.w30;   //XOR
        state.w92 = state.w54 & ~state.w66;    //AND NOT
        state.w164 = state.w66 ^ state.w164; //XOR
        state.w96 = state.w66 ^ state.w96; //XOR
        state.w66 = state.w54 & ~state.w66;    //AND NOT
        state.w66 = state.w0 ^ state.w66;  //XOR
        state.w150 = state.w150 & ~state.w30; //AND NOT
        state.w150 = state.w83 ^ state.w150; //XOR
        state.w67 = state.w109 ^ state.w67; //XOR
        // This chain ends by updating w40. Lines 209 to 212 then build masks from w40 and w24.
        state.w122 = state.w67 ^ state.w122; //XOR
        state.w95 = state.w122 ^ state.w95; //XOR
        state.w95 = state.w33 & ~state.w95; //AND NOT
        state.w95 = state.w13 ^ state.w95;  //XOR
        state.w40 = state.w95 ^ state.w40;   //XOR
        state.w95 = state.w24 & ~state.w40;  //AND NOT
        state.w13 = state.w24 & ~state.w40;   //AND NOT
        state.w122 = state.w40 | state.w24;   //OR
        state.w67 = state.w40 | state.w24;   //OR
        state.w109 = state.w17 | state.w1;   //OR
        state.w109 = state.w1 ^ state.w109;  //XOR
        state.w109 = state.w109 & state.w25;  //AND
        state.w109 = state.w156 ^ state.w109; //XOR
        state.w90 = state.w109 ^ state.w90; //XOR
        state.w90 = state.w33 & ~state.w90; //AND NOT
        state.w90 = state.w148 ^ state.w90; //XOR
        state.w12 = state.w90 ^ state.w12;   //XOR
        // w104 is masked by the incoming w2 here, well before w2 itself is updated at line 649.
        state.w104 = state.w104 & ~state.w2; //AND NOT
        state.w104 = state.w139 ^ state.w104; //XOR
        state.w80 = state.w104 ^ state.w80; //XOR
        state.w80 = state.w56 | state.w80; //OR
        state.w80 = state.w124 ^ state.w80; //XOR
        // w37 is updated here and then serves as the selector in the many AND and AND NOT steps
        // that follow. Every later use of w37 sees this updated value.
        state.w37 = state.w80 ^ state.w37;   //XOR
        // This is the only place in the shown code where w68 is read before it is rewritten. It
        // has to stay before line 251, which folds the result into w16.
        state.w68 = state.w37 & state.w68   ;//AND
        state.w68 = state.w18 ^ state.w68;  //XOR
        state.w68 = state.w68 | state.w61; //OR
        state.w18 = state.w37 & state.w75;   //AND
        state.w18 = state.w65 ^ state.w18;   //XOR
        state.w18 = state.w130 | state.w18;   //OR
        state.w140 = state.w37 & state.w140;  //AND
        state.w140 = state.w94 ^ state.w140; //XOR
        state.w78 = state.w37 & ~state.w78; //AND NOT
        state.w78 = state.w128 ^ state.w78; //XOR
        state.w74 = state.w37 & state.w74;  //AND
        state.w74 = state.w76 ^ state.w74; //XOR
        state.w74 = state.w74 | state.w61; //OR
        state.w76 = state.w37 & ~state.w118; //AND NOT
        state.w76 = state.w79 ^ state.w76; //XOR
        state.w18 = state.w76 ^ state.w18;   //XOR
        state.w75 = state.w37 & state.w75;  //AND
        state.w75 = state.w144 ^ state.w75; //XOR
        state.w75 = state.w130 | state.w75; //OR
        state.w125 = state.w37 & state.w125;  //AND
        state.w125 = state.w71 ^ state.w125; //XOR
        state.w125 = state.w125 & ~state.w61;    //AND NOT
        state.w84 = state.w37 & ~state.w84; //AND NOT
        state.w84 = state.w69 ^ state.w84; //XOR
        state.w68 = state.w84 ^ state.w68; //XOR
        // w16 is updated here. Lines 253 to 313 combine it with w8, w24, w32 and w0.
        state.w16 = state.w68 ^ state.w16;   //XOR
        // w68 becomes a scratch value from here: w32 AND w16.
        state.w68 = state.w32 & state.w16;   //AND
        state.w157 = state.w68 ^ state.w157; //XOR
        state.w157 = state.w24 | state.w157;  //OR
        state.w84 = state.w32 & ~state.w68; //AND NOT
        state.w84 = state.w8 & ~state.w84; //AND NOT
        state.w84 = state.w68 ^ state.w84; //XOR
        state.w69 = state.w8 & state.w68;  //AND
        state.w71 = state.w8 & state.w16;   //AND
        state.w144 = state.w71 & ~state.w24; //AND NOT
        state.w144 = state.w160 ^ state.w144; //XOR
        state.w71 = state.w24 | state.w71;  //OR
        state.w76 = state.w32 & ~state.w16;  //AND NOT
        state.w76 = state.w76 ^ state.w8;  //XOR
        state.w135 = state.w76 ^ state.w135; //XOR
        state.w135 = state.w135 & ~state.w0; //AND NOT
        state.w79 = state.w16 & ~state.w32;  //AND NOT
        state.w128 = state.w8 & state.w79;  //AND
        state.w128 = state.w68 ^ state.w128; //XOR
        state.w128 = state.w24 | state.w128;  //OR
        state.w128 = state.w84 ^ state.w128; //XOR
        state.w154 = state.w79 ^ state.w154; //XOR
        state.w84 = state.w154 & ~state.w24; //AND NOT
        state.w84 = state.w70 ^ state.w84; //XOR
        state.w84 = state.w84 & ~state.w0; //AND NOT
        state.w84 = state.w144 ^ state.w84; //XOR
        state.w154 = state.w24 & ~state.w154; //AND NOT
        state.w154 = state.w70 ^ state.w154; //XOR
        state.w154 = state.w0 | state.w154;  //OR
        state.w144 = state.w79 & ~state.w0; //AND NOT
        state.w79 = state.w79 | state.w24;  //OR
        // w68 is reassigned again as w16 OR w32. The AND value from line 253 has already been used
        // by lines 254 to 270.
        state.w68 = state.w16 | state.w32;   //OR
        state.w94 = state.w68 ^ state.w8;  //XOR
        state.w157 = state.w94 ^ state.w157  ;//XOR
        state.w94 = state.w68 & ~state.w32; //AND NOT
        state.w145 = state.w94 ^ state.w145; //XOR
        state.w65 = state.w145 | state.w24;  //OR
        state.w65 = state.w64 ^ state.w65; //XOR
        state.w65 = state.w65 & ~state.w0; //AND NOT
        state.w145 = state.w145 | state.w24; //OR
        state.w145 = state.w76 ^ state.w145;//XOR
        state.w154 = state.w145 ^ state.w154;//XOR
        state.w145 = state.w8 & ~state.w68;//AND NOT
        state.w145 = state.w68 ^ state.w145;//XOR
        state.w145 = state.w24 & ~state.w145;//AND NOT
        state.w145 = state.w160 ^ state.w145; //XOR
        state.w144 = state.w145 ^ state.w144; //XOR
        // w145 becomes w16 XOR w32 here. Its old value was consumed at line 298.
        state.w145 = state.w16 ^ state.w32;   //XOR
        state.w160 = state.w8 & state.w145;  //AND
        state.w160 = state.w94 ^ state.w160; //XOR
        state.w79 = state.w160 ^ state.w79; //XOR
        state.w79 = state.w79 & ~state.w0; //AND NOT
        state.w79 = state.w128 ^ state.w79; //XOR
        state.w71 = state.w145 ^ state.w71; //XOR
        state.w135 = state.w71 ^ state.w135; //XOR
        state.w147 = state.w145 ^ state.w147; //XOR
        state.w147 = state.w0 | state.w147;  //OR
        state.w147 = state.w157 ^ state.w147; //XOR
        state.w69 = state.w145 ^ state.w69; //XOR
        state.w69 = state.w24 & state.w69;  //AND
        state.w69 = state.w70 ^ state.w69; //XOR
        state.w65 = state.w69 ^ state.w65; //XOR
        state.w115 = state.w37 & state.w115;  //AND
        state.w115 = state.w131 ^ state.w115; //XOR
        state.w75 = state.w115 ^ state.w75; //XOR
        state.w118 = state.w37 & ~state.w118; //AND NOT
        state.w118 = state.w133 ^ state.w118; //XOR
        state.w118 = state.w118 | state.w130; //OR
        state.w107 = state.w37 & ~state.w107; //AND NOT
        state.w107 = state.w114 ^ state.w107; //XOR
        state.w107 = state.w107 & ~state.w61; //AND NOT
        state.w107 = state.w78 ^ state.w107; //XOR
        // w22 is updated here and then acts as a mask for the w111, w89, w132 and w161 chains.
        state.w22 = state.w107 ^ state.w22;   //XOR
        state.w111 = state.w22 & ~state.w111; //AND NOT
        state.w111 = state.w110 ^ state.w111; //XOR
        state.w29 = state.w111 ^ state.w29;   //XOR
        state.w89 = state.w89 & state.w22;  //AND
        state.w89 = state.w150 ^ state.w89; //XOR
        state.w33 = state.w89 ^ state.w33;   //XOR
        state.w132 = state.w22 & ~state.w132; //AND NOT
        state.w132 = state.w138 ^ state.w132; //XOR
        state.w51 = state.w132 ^ state.w51;   //XOR
        state.w161 = state.w22 & ~state.w161; //AND NOT
        state.w161 = state.w155 ^ state.w161; //XOR
        state.w55 = state.w161 ^ state.w55; //XOR
        state.w117 = state.w37 & ~state.w117; //AND NOT
        state.w117 = state.w142 ^ state.w117; //XOR
        state.w118 = state.w117 ^ state.w118; //XOR
        state.w117 = state.w59 & state.w118; //AND
        state.w117 = state.w75 ^ state.w117; //XOR
        // w62 is updated here. Most steps between here and line 430 mask their operands with this
        // new w62.
        state.w62 = state.w117 ^ state.w62; //XOR
        state.w117 = state.w163 & ~state.w62; //AND NOT
        state.w117 = state.w66 ^ state.w117; //XOR
        state.w117 = state.w38 & ~state.w117; //AND NOT
        state.w66 = state.w120 & ~state.w62; //AND NOT
        state.w66 = state.w136 ^ state.w66; //XOR
        state.w97 = state.w97 & ~state.w62; //AND NOT
        state.w97 = state.w91 ^ state.w97; //XOR
        state.w97 = state.w38 & ~state.w97; //AND NOT
        state.w87 = state.w87 & ~state.w62; //AND NOT
        state.w87 = state.w120 ^ state.w87; //XOR
        state.w91 = state.w62 & ~state.w119;    //AND NOT
        state.w91 = state.w121 ^ state.w91; //XOR
        state.w151 = state.w151 & ~state.w62;    //AND NOT
        state.w151 = state.w30 ^ state.w151;  //XOR
        state.w97 = state.w151 ^ state.w97; //XOR
        state.w97 = state.w46 | state.w97;  //OR
        state.w151 = state.w120 & ~state.w62;    //AND NOT
        state.w151 = state.w163 ^ state.w151; //XOR
        state.w151 = state.w38 & state.w151;  //AND
        state.w141 = state.w62 | state.w141; //OR
        state.w141 = state.w77 ^ state.w141; //XOR
        state.w151 = state.w141 ^ state.w151; //XOR
        state.w97 = state.w151 ^ state.w97; //XOR
        state.w11 = state.w97 ^ state.w11;   //XOR
        state.w65 = state.w65 & ~state.w62;    //AND NOT
        state.w65 = state.w154 ^ state.w65; //XOR
        // w31 is updated here. Lines 370 to 376 immediately derive the OR, AND, AND NOT and XOR
        // combinations of the new w31 with w55.
        state.w31 = state.w65 ^ state.w31;   //XOR
        state.w65 = state.w31 | state.w55;  //OR
        state.w97 = state.w65 & ~state.w55; //AND NOT
        state.w151 = state.w55 & state.w31;  //AND
        state.w141 = state.w55 & ~state.w151;    //AND NOT
        state.w77 = state.w31 & ~state.w55; //AND NOT
        state.w136 = state.w31 ^ state.w55;  //XOR
        state.w142 = state.w55 & ~state.w31; //AND NOT
        state.w96 = state.w96 & ~state.w62;    //AND NOT
        state.w96 = state.w108 ^ state.w96; //XOR
        state.w108 = state.w62 | state.w164; //OR
        state.w108 = state.w126 ^ state.w108; //XOR
        state.w108 = state.w38 & ~state.w108; //AND NOT
        state.w108 = state.w87 ^ state.w108; //XOR
        state.w84 = state.w62 | state.w84; //OR
        state.w84 = state.w135 ^ state.w84; //XOR
        state.w84 = state.w84 ^ state.w130; //XOR
        state.w135 = state.w62 & ~state.w0; //AND NOT
        state.w135 = state.w163 ^ state.w135; //XOR
        state.w135 = state.w38 & state.w135;  //AND
        state.w135 = state.w91 ^ state.w135; //XOR
        state.w135 = state.w46 | state.w135;  //OR
        state.w135 = state.w108 ^ state.w135; //XOR
        state.w9 = state.w135 ^ state.w9;   //XOR
        state.w159 = state.w159 & ~state.w62; //AND NOT
        state.w159 = state.w81 ^ state.w159; //XOR
        state.w159 = state.w38 & ~state.w159; //AND NOT
        state.w159 = state.w66 ^ state.w159; //XOR
        state.w106 = state.w62 | state.w106; //OR
        state.w106 = state.w119 ^ state.w106; //XOR
        state.w117 = state.w106 ^ state.w117; //XOR
        state.w79 = state.w62 & ~state.w79; //AND NOT
        state.w79 = state.w154 ^ state.w79; //XOR
        state.w27 = state.w79 ^ state.w27;   //XOR
        state.w79 = state.w0 & ~state.w62; //AND NOT
        state.w79 = state.w143 ^ state.w79; //XOR
        state.w79 = state.w38 & ~state.w79; //AND NOT
        state.w144 = state.w144 & ~state.w62; //AND NOT
        state.w144 = state.w147 ^ state.w144; //XOR
        // w41 is updated here. Lines 409 to 416 compute several copies of w33 AND w41 into
        // separate fields, for the same reason as the copies at lines 172 to 179.
        state.w41 = state.w144 ^ state.w41;   //XOR
        state.w144 = state.w33 & state.w41;   //AND
        state.w147 = state.w33 & state.w41;   //AND
        state.w143 = state.w33 & ~state.w41;  //AND NOT
        state.w154 = state.w33 & state.w41;   //AND
        state.w106 = state.w33 & ~state.w41;  //AND NOT
        state.w106 = state.w41 ^ state.w106;  //XOR
        state.w119 = state.w33 & state.w41;   //AND
        state.w66 = state.w33 & state.w41;   //AND
        state.w120 = state.w62 | state.w120; //OR
        state.w120 = state.w92 ^ state.w120; //XOR
        state.w79 = state.w120 ^ state.w79; //XOR
        state.w79 = state.w79 & ~state.w46; //AND NOT
        state.w79 = state.w159 ^ state.w79; //XOR
        // w61 is updated here. Line 423 then pairs the new w61 with w31.
        state.w61 = state.w79 ^ state.w61; //XOR
        state.w79 = state.w61 ^ state.w31;  //XOR
        state.w121 = state.w62 | state.w121; //OR
        state.w121 = state.w164 ^ state.w121; //XOR
        state.w121 = state.w38 & ~state.w121; //AND NOT
        state.w121 = state.w96 ^ state.w121; //XOR
        state.w121 = state.w46 | state.w121;  //OR
        state.w121 = state.w117 ^ state.w121; //XOR
        state.w121 = state.w121 ^ state.w59; //XOR
        state.w118 = state.w118 | state.w59;  //OR
        state.w118 = state.w75 ^ state.w118; //XOR
        // w52 is updated here. Lines 434 to 523 derive most of their values from w52, w28, w36 and
        // w44.
        state.w52 = state.w118 ^ state.w52; //XOR
        state.w118 = state.w28 | state.w52;  //OR
        state.w118 = state.w36 & ~state.w118; //AND NOT
        state.w118 = state.w52 ^ state.w118; //XOR
        state.w75 = state.w52 & ~state.w28; //AND NOT
        state.w117 = state.w52 & ~state.w75; //AND NOT
        state.w96 = state.w44 | state.w117;  //OR
        state.w164 = state.w36 & state.w75;  //AND
        state.w164 = state.w75 ^ state.w164; //XOR
        state.w152 = state.w75 ^ state.w152; //XOR
        state.w152 = state.w152 & ~state.w44; //AND NOT
        state.w152 = state.w123 ^ state.w152; //XOR
        state.w152 = state.w6 & state.w152;  //AND
        state.w159 = state.w36 & state.w75;  //AND
        state.w129 = state.w75 ^ state.w129; //XOR
        state.w152 = state.w129 ^ state.w152; //XOR
        state.w152 = state.w152 & ~state.w60; //AND NOT
        state.w129 = state.w36 & ~state.w52; //AND NOT
        state.w102 = state.w52 ^ state.w102; //XOR
        state.w102 = state.w102 & ~state.w44; //AND NOT
        state.w102 = state.w52 ^ state.w102; //XOR
        state.w102 = state.w6 & state.w102;  //AND
        state.w102 = state.w118 ^ state.w102; //XOR
        state.w102 = state.w60 | state.w102; //OR
        state.w118 = state.w52 & ~state.w44; //AND NOT
        state.w118 = state.w164 ^ state.w118; //XOR
        state.w118 = state.w6 & state.w118;  //AND
        state.w118 = state.w112 ^ state.w118; //XOR
        state.w118 = state.w60 | state.w118; //OR
        state.w112 = state.w28 & ~state.w52; //AND NOT
        state.w120 = state.w36 & ~state.w112; //AND NOT
        state.w120 = state.w52 ^ state.w120; //XOR
        state.w120 = state.w44 | state.w120;  //OR
        state.w120 = state.w159 ^ state.w120; //XOR
        state.w120 = state.w6 & state.w120;  //AND
        state.w159 = state.w36 & ~state.w112; //AND NOT
        state.w159 = state.w159 & ~state.w44; //AND NOT
        state.w92 = state.w112 & ~state.w44;  //AND NOT
        state.w112 = state.w36 & state.w112;  //AND
        state.w112 = state.w28 ^ state.w112;  //XOR
        state.w112 = state.w112 & state.w44;  //AND
        state.w112 = state.w6 & ~state.w112; //AND NOT
        state.w81 = state.w28 & state.w52;  //AND
        state.w135 = state.w36 & state.w81;  //AND
        state.w135 = state.w52 ^ state.w135; //XOR
        state.w135 = state.w135 & ~state.w44; //AND NOT
        state.w135 = state.w164 ^ state.w135; //XOR
        state.w135 = state.w6 & ~state.w135; //AND NOT
        state.w81 = state.w81 ^ state.w36;  //XOR
        state.w81 = state.w81 & state.w44;  //AND
        state.w81 = state.w123 ^ state.w81; //XOR
        state.w81 = state.w6 & state.w81;  //AND
        state.w123 = state.w28 ^ state.w52;  //XOR
        state.w164 = state.w36 & ~state.w123; //AND NOT
        state.w164 = state.w117 ^ state.w164; //XOR
        state.w96 = state.w164 ^ state.w96; //XOR
        state.w81 = state.w96 ^ state.w81; //XOR
        state.w96 = state.w123 ^ state.w36;  //XOR
        state.w164 = state.w96 ^ state.w44;  //XOR
        state.w112 = state.w164 ^ state.w112; //XOR
        state.w102 = state.w112 ^ state.w102; //XOR
        // w3 is updated here and is read at lines 495 and 496 right away.
        state.w3 = state.w102 ^ state.w3;   //XOR
        state.w106 = state.w106 & ~state.w3; //AND NOT
        state.w102 = state.w3 & state.w33;    //AND
        state.w129 = state.w123 ^ state.w129; //XOR
        state.w159 = state.w129 ^ state.w159; //XOR
        state.w135 = state.w159 ^ state.w135; //XOR
        state.w118 = state.w135 ^ state.w118; //XOR
        // w5 is updated here. Lines 502 to 507 build its combinations with w51.
        state.w5 = state.w118 ^ state.w5;   //XOR
        state.w118 = state.w5 ^ state.w51;   //XOR
        state.w135 = state.w5 | state.w51;   //OR
        state.w159 = state.w135 & ~state.w51; //AND NOT
        state.w129 = state.w5 & ~state.w51;  //AND NOT
        state.w112 = state.w51 & state.w5;   //AND
        state.w164 = state.w51 & ~state.w112; //AND NOT
        state.w117 = state.w36 & state.w123;  //AND
        state.w117 = state.w75 ^ state.w117; //XOR
        state.w92 = state.w117 ^ state.w92; //XOR
        state.w117 = state.w6 & state.w92;  //AND
        state.w117 = state.w92 ^ state.w117; //XOR
        state.w117 = state.w60 | state.w117; //OR
        state.w117 = state.w81 ^ state.w117; //XOR
        state.w23 = state.w117 ^ state.w23;   //XOR
        state.w79 = state.w79 & ~state.w23; //AND NOT
        state.w117 = state.w36 & ~state.w123; //AND NOT
        state.w117 = state.w123 ^ state.w117; //XOR
        state.w117 = state.w44 | state.w117;  //OR
        state.w117 = state.w96 ^ state.w117; //XOR
        state.w120 = state.w117 ^ state.w120; //XOR
        state.w152 = state.w120 ^ state.w152; //XOR
        state.w17 = state.w152 ^ state.w17;   //XOR
        state.w127 = state.w37 & ~state.w127; //AND NOT
        state.w127 = state.w82 ^ state.w127; //XOR
        state.w125 = state.w127 ^ state.w125; //XOR
        // w4 is updated here and drives the selections from line 528 to line 645.
        state.w4 = state.w125 ^ state.w4;   //XOR
        state.w149 = state.w4 | state.w149;  //OR
        state.w149 = state.w153 ^ state.w149; //XOR
        state.w149 = state.w12 & ~state.w149; //AND NOT
        state.w153 = state.w26 & state.w4;   //AND
        state.w125 = state.w4 & ~state.w153; //AND NOT
        state.w127 = state.w42 | state.w125;  //OR
        state.w127 = state.w153 ^ state.w127; //XOR
        state.w82 = state.w58 | state.w127; //OR
        state.w152 = state.w58 | state.w125; //OR
        state.w73 = state.w125 ^ state.w73; //XOR
        state.w125 = state.w125 ^ state.w42;  //XOR
        state.w120 = state.w42 | state.w153;  //OR
        state.w120 = state.w4 ^ state.w120;  //XOR
        state.w99 = state.w153 ^ state.w99; //XOR
        state.w99 = state.w58 | state.w99; //OR
        state.w99 = state.w120 ^ state.w99; //XOR
        state.w120 = state.w42 | state.w153;  //OR
        state.w120 = state.w153 ^ state.w120; //XOR
        state.w120 = state.w58 | state.w120; //OR
        state.w117 = state.w42 | state.w153;  //OR
        state.w96 = state.w101 & state.w4;  //AND
        state.w96 = state.w158 ^ state.w96; //XOR
        state.w96 = state.w12 & ~state.w96; //AND NOT
        state.w123 = state.w4 & ~state.w42;  //AND NOT
        state.w81 = state.w58 | state.w123; //OR
        state.w81 = state.w125 ^ state.w81; //XOR
        state.w101 = state.w101 & ~state.w4; //AND NOT
        state.w101 = state.w137 ^ state.w101; //XOR
        state.w149 = state.w101 ^ state.w149; //XOR
        state.w158 = state.w4 | state.w158;  //OR
        state.w158 = state.w116 ^ state.w158; //XOR
        state.w116 = state.w26 & ~state.w4;  //AND NOT
        state.w103 = state.w4 | state.w103;  //OR
        state.w103 = state.w146 ^ state.w103; //XOR
        state.w96 = state.w103 ^ state.w96; //XOR
        state.w134 = state.w134 & state.w4;  //AND
        state.w134 = state.w137 ^ state.w134; //XOR
        state.w137 = state.w26 ^ state.w4;   //XOR
        state.w117 = state.w137 ^ state.w117; //XOR
        state.w117 = state.w117 & ~state.w58; //AND NOT
        state.w103 = state.w137 & ~state.w42;  //AND NOT
        state.w101 = state.w42 | state.w137;   //OR
        state.w101 = state.w116 ^ state.w101;  //XOR
        state.w72 = state.w101 ^ state.w72;  //XOR
        state.w101 = state.w137 & ~state.w42;  //AND NOT
        state.w101 = state.w26 ^ state.w101;   //XOR
        state.w98 = state.w98 & ~state.w4; //AND NOT
        state.w98 = state.w146 ^ state.w98; //XOR
        state.w98 = state.w12 & state.w98;   //AND
        state.w98 = state.w158 ^ state.w98;  //XOR
        state.w158 = state.w58 & ~state.w98;   //AND NOT
        state.w158 = state.w149 ^ state.w158;  //XOR
        // w63 is overwritten here. Earlier uses of w63, up to line 146, read the incoming value,
        // and all later uses read this one.
        state.w63 = state.w158 ^ state.w63;  //XOR
        state.w98 = state.w98 & ~state.w58;   //AND NOT
        state.w98 = state.w149 ^ state.w98;  //XOR
        // w53 is updated here. Lines 584 to 588 pair it with w29, with several of them computing
        // the same OR into separate fields.
        state.w53 = state.w98 ^ state.w53;  //XOR
        state.w98 = state.w53 | state.w29;    //OR
        state.w149 = state.w53 | state.w29;    //OR
        state.w158 = state.w53 | state.w29;    //OR
        state.w158 = state.w29 ^ state.w158;    //XOR
        state.w146 = state.w29 ^ state.w53;    //XOR
        state.w100 = state.w100 & ~state.w4;   //AND NOT
        state.w100 = state.w162 ^ state.w100;  //XOR
        state.w100 = state.w12 & state.w100;   //AND
        state.w100 = state.w134 ^ state.w100;  //XOR
        state.w134 = state.w58 | state.w100;   //OR
        state.w134 = state.w96 ^ state.w134;  //XOR
        // w35 is updated here and is combined with w3 and w11 in the lines that follow.
        state.w35 = state.w134 ^ state.w35;    //XOR
        state.w134 = state.w3 & ~state.w35;    //AND NOT
        state.w162 = state.w3 & ~state.w134;   //AND NOT
        state.w116 = state.w35 & state.w3;     //AND
        state.w125 = state.w35 & ~state.w3;    //AND NOT
        state.w92 = state.w3 | state.w125;    //OR
        state.w75 = state.w125 & state.w11;    //AND
        state.w108 = state.w125 & state.w11;    //AND
        state.w91 = state.w35 ^ state.w3;     //XOR
        state.w163 = state.w35 | state.w3;     //OR
        state.w87 = state.w11 & ~state.w163;   //AND NOT
        state.w126 = state.w11 & ~state.w163;   //AND NOT
        state.w161 = state.w163 & state.w11;    //AND
        state.w100 = state.w100 & state.w58;   //AND
        state.w100 = state.w96 ^ state.w100;  //XOR
        state.w49 = state.w100 ^ state.w49;    //XOR
        state.w100 = state.w4 & ~state.w42;   //AND NOT
        state.w100 = state.w137 ^ state.w100;  //XOR
        state.w120 = state.w100 ^ state.w120;  //XOR
        state.w100 = state.w4 & ~state.w26;   //AND NOT
        state.w96 = state.w100 & ~state.w42;  //AND NOT
        state.w96 = state.w153 ^ state.w96;  //XOR
        state.w155 = state.w100 & ~state.w42;  //AND NOT
        state.w155 = state.w100 ^ state.w155;  //XOR
        state.w117 = state.w155 ^ state.w117;  //XOR
        state.w100 = state.w100 & ~state.w42;  //AND NOT
        state.w100 = state.w137 ^ state.w100;  //XOR
        state.w82 = state.w100 ^ state.w82;  //XOR
        state.w100 = state.w4 & ~state.w42;  //AND NOT
        state.w100 = state.w153 ^ state.w100; //XOR
        state.w100 = state.w100 & ~state.w58; //AND NOT
        // w153 is reassigned to w4 OR w26. Lines 624 and 625 have already used the older value of
        // w153.
        state.w153 = state.w4 | state.w26;   //OR
        state.w100 = state.w153 ^ state.w100; //XOR
        state.w137 = state.w153 & ~state.w42;  //AND NOT
        state.w137 = state.w153 ^ state.w137;  //XOR
        state.w137 = state.w58 & state.w137;   //AND
        state.w137 = state.w123 ^ state.w137;   //XOR
        state.w123 = state.w42 | state.w153;   //OR
        state.w123 = state.w153 ^ state.w123;  //XOR
        state.w155 = state.w58 | state.w123;  //OR
        state.w155 = state.w127 ^ state.w155;  //XOR
        state.w152 = state.w123 ^ state.w152;  //XOR
        state.w127 = state.w123 & state.w58;  //AND
        state.w132 = state.w153 & ~state.w4;  //AND NOT
        state.w85 = state.w132 ^ state.w85;  //XOR
        state.w127 = state.w132 ^ state.w127;  //XOR
        state.w132 = state.w58 | state.w132;  //OR
        state.w132 = state.w123 ^ state.w132;  //XOR
        state.w103 = state.w153 ^ state.w103;  //XOR
        state.w103 = state.w58 | state.w103;  //OR
        state.w103 = state.w73 ^ state.w103;  //XOR
        state.w93 = state.w37 & ~state.w93;  //AND NOT
        state.w93 = state.w88 ^ state.w93;  //XOR
        state.w74 = state.w93 ^ state.w74;  //XOR
        // w2 is updated here. Lines 650 to 711 derive their values from the new w2 together with
        // w24, w32 and w40.
        state.w2 = state.w74 ^ state.w2;   //XOR
        state.w74 = state.w26 & ~state.w2;  //AND NOT
        state.w74 = state.w2 ^ state.w74;  //XOR
        state.w93 = state.w2 & ~state.w40;  //AND NOT
        state.w88 = state.w2 ^ state.w40;   //XOR
        state.w73 = state.w2 & ~state.w24;  //AND NOT
        state.w153 = state.w73 & ~state.w40; //AND NOT
        state.w122 = state.w73 ^ state.w122; //XOR
        state.w122 = state.w32 & ~state.w122; //AND NOT
        state.w73 = state.w2 & ~state.w10;  //AND NOT
        state.w123 = state.w40 | state.w2;   //OR
        state.w138 = state.w24 & state.w2;   //AND
        state.w89 = state.w138 & ~state.w40; //AND NOT
        state.w153 = state.w138 ^ state.w153; //XOR
        state.w153 = state.w32 | state.w153;  //OR
        state.w123 = state.w138 ^ state.w123;  //XOR
        state.w123 = state.w123 ^ state.w32;   //XOR
        state.w150 = state.w2 & ~state.w138;  //AND NOT
        state.w111 = state.w40 | state.w150;   //OR
        state.w110 = state.w111 & ~state.w32;  //AND NOT
        state.w111 = state.w111 | state.w32;   //OR
        state.w93 = state.w150 ^ state.w93;  //XOR
        state.w107 = state.w138 & ~state.w32;  //AND NOT
        state.w78 = state.w2 & ~state.w32;   //AND NOT
        state.w114 = state.w24 & ~state.w2;   //AND NOT
        state.w115 = state.w114 & ~state.w40; //AND NOT
        state.w131 = state.w114 & ~state.w40; //AND NOT
        state.w131 = state.w2 ^ state.w131;  //XOR
        state.w131 = state.w32 & state.w131;  //AND
        state.w131 = state.w150 ^ state.w131;  //XOR
        state.w95 = state.w114 ^ state.w95;  //XOR
        state.w95 = state.w95 & ~state.w32;  //AND NOT
        state.w114 = state.w24 | state.w2;   //OR
        state.w115 = state.w114 ^ state.w115;  //XOR
        state.w78 = state.w115 ^ state.w78;  //XOR
        state.w115 = state.w40 | state.w114;   //OR
        state.w115 = state.w138 ^ state.w115;  //XOR
        state.w115 = state.w115 | state.w32;   //OR
        state.w115 = state.w114 ^ state.w115;  //XOR
        state.w114 = state.w40 | state.w114;   //OR
        state.w122 = state.w114 ^ state.w122;  //XOR
        state.w107 = state.w114 ^ state.w107;  //XOR
        state.w114 = state.w114 | state.w32;   //OR
        state.w138 = state.w2 & ~state.w40;  //AND NOT
        state.w69 = state.w138 & ~state.w32;  //AND NOT
        state.w69 = state.w88 ^ state.w69;  //XOR
        state.w88 = state.w24 ^ state.w2;   //XOR
        state.w70 = state.w40 | state.w88;   //OR
        state.w70 = state.w70 | state.w32;   //OR
        state.w145 = state.w40 | state.w88;   //OR
        state.w145 = state.w2 ^ state.w145;  //XOR
        state.w70 = state.w145 ^ state.w70;  //XOR
        state.w13 = state.w88 ^ state.w13;   //XOR
        state.w114 = state.w13 ^ state.w114;   //XOR
        state.w13 = state.w88 & ~state.w40;  //AND NOT
        state.w13 = state.w32 & state.w13;    //AND
        state.w13 = state.w138 ^ state.w13;    //XOR
        state.w67 = state.w88 ^ state.w67;  //XOR
        state.w95 = state.w67 ^ state.w95;  //XOR
        state.w89 = state.w88 ^ state.w89;  //XOR
        state.w153 = state.w89 ^ state.w153;  //XOR
        state.w88 = state.w88 ^ state.w40;   //XOR
        state.w110 = state.w88 ^ state.w110;  //XOR
        state.w113 = state.w113 & ~state.w37;  //AND NOT
        state.w113 = state.w133 ^ state.w113;  //XOR
        state.w130 = state.w113 & ~state.w130; //AND NOT
        state.w130 = state.w140 ^ state.w130;  //XOR
        state.w140 = state.w59 & state.w130;  //AND
        state.w140 = state.w18 ^ state.w140;   //XOR
        // w34 is updated here and is used as a mask together with w2, w10 and w26.
        state.w34 = state.w140 ^ state.w34;    //XOR
        state.w103 = state.w34 | state.w103;   //OR
        state.w103 = state.w85 ^ state.w103;  //XOR
        state.w132 = state.w132 & ~state.w34;  //AND NOT
        state.w132 = state.w127 ^ state.w132;  //XOR
        state.w132 = state.w50 & ~state.w132;  //AND NOT
        state.w127 = state.w26 & state.w34;    //AND
        state.w85 = state.w127 & ~state.w10;  //AND NOT
        state.w140 = state.w34 | state.w2;    //OR
        state.w113 = state.w140 | state.w10;   //OR
        state.w133 = state.w140 & ~state.w2;  //AND NOT
        state.w88 = state.w26 & ~state.w133;  //AND NOT
        state.w89 = state.w26 & ~state.w133;  //AND NOT
        state.w133 = state.w26 & ~state.w133;  //AND NOT
        state.w133 = state.w2 ^ state.w133;   //XOR
        state.w133 = state.w133 & ~state.w10;  //AND NOT
        state.w67 = state.w26 & ~state.w140;  //AND NOT
        state.w67 = state.w10 | state.w67;   //OR
        state.w138 = state.w2 & state.w34;    //AND
        state.w89 = state.w138 ^ state.w89;  //XOR
        state.w145 = state.w89 & ~state.w10;  //AND NOT
        state.w157 = state.w2 & ~state.w138;  //AND NOT
        state.w71 = state.w26 & state.w138;   //AND
        state.w71 = state.w138 ^ state.w71;  //XOR
        state.w113 = state.w71 ^ state.w113;  //XOR
        state.w152 = state.w152 & ~state.w34;  //AND NOT
        state.w152 = state.w81 ^ state.w152;  //XOR
        state.w152 = state.w50 & ~state.w152;  //AND NOT
        state.w152 = state.w103 ^ state.w152;  //XOR
        // w47 is updated here and is read again right away at line 748.
        state.w47 = state.w152 ^ state.w47;    //XOR
        state.w152 = state.w47 & state.w65;   //AND
        state.w101 = state.w101 & ~state.w34;  //AND NOT
        state.w101 = state.w137 ^ state.w101;  //XOR
        state.w101 = state.w50 & ~state.w101;  //AND NOT
        state.w137 = state.w34 & ~state.w2;   //AND NOT
        state.w103 = state.w26 & state.w137;   //AND
        state.w103 = state.w138 ^ state.w103;  //XOR
        state.w85 = state.w103 ^ state.w85;  //XOR
        state.w85 = state.w86 & state.w85;  //AND
        state.w85 = state.w113 ^ state.w85;  //XOR
        state.w85 = state.w85 & ~state.w105; //AND NOT
        state.w103 = state.w86 & state.w103;  //AND
        state.w113 = state.w26 & state.w137;   //AND
        state.w113 = state.w140 ^ state.w113;  //XOR
        state.w113 = state.w113 | state.w10;   //OR
        state.w113 = state.w74 ^ state.w113;  //XOR
        state.w113 = state.w86 & ~state.w113; //AND NOT
        state.w96 = state.w34 | state.w96;   //OR
        state.w96 = state.w120 ^ state.w96;  //XOR
        state.w101 = state.w96 ^ state.w101;  //XOR
        // w21 is updated here, and lines 769 to 773 pair it with w5.
        state.w21 = state.w101 ^ state.w21;    //XOR
        state.w101 = state.w5 ^ state.w21;    //XOR
        state.w96 = state.w29 & ~state.w101;  //AND NOT
        state.w101 = state.w29 & ~state.w101;  //AND NOT
        state.w120 = state.w21 & ~state.w5;   //AND NOT
        state.w120 = state.w5 ^ state.w120;   //XOR
        state.w74 = state.w26 & ~state.w34;   //AND NOT
        state.w74 = state.w138 ^ state.w74;  //XOR
        state.w145 = state.w74 ^ state.w145;  //XOR
        state.w145 = state.w86 & ~state.w145; //AND NOT
        state.w74 = state.w26 & ~state.w34;   //AND NOT
        state.w74 = state.w2 ^ state.w74;   //XOR
        state.w74 = state.w74 & ~state.w10;  //AND NOT
        state.w74 = state.w89 ^ state.w74;  //XOR
        state.w74 = state.w86 & state.w74;  //AND
        state.w89 = state.w2 & ~state.w34;   //AND NOT
        state.w138 = state.w26 & state.w89;   //AND
        state.w138 = state.w34 ^ state.w138;   //XOR
        state.w138 = state.w138 | state.w10;   //OR
        state.w140 = state.w89 ^ state.w26;   //XOR
        state.w81 = state.w10 & state.w140;   //AND
        state.w81 = state.w127 ^ state.w81;  //XOR
        state.w81 = state.w86 & state.w81;  //AND
        state.w127 = state.w140 & ~state.w10;  //AND NOT
        state.w73 = state.w140 ^ state.w73;  //XOR
        state.w74 = state.w73 ^ state.w74;  //XOR
        state.w74 = state.w74 & ~state.w105; //AND NOT
        state.w89 = state.w26 & state.w89;   //AND
        state.w138 = state.w89 ^ state.w138;  //XOR
        state.w138 = state.w86 & state.w138;  //AND
        state.w89 = state.w34 ^ state.w2;    //XOR
        state.w73 = state.w26 & ~state.w89;  //AND NOT
        state.w73 = state.w137 ^ state.w73;  //XOR
        state.w73 = state.w10 & state.w73;   //AND
        state.w73 = state.w71 ^ state.w73;  //XOR
        state.w73 = state.w86 & ~state.w73; //AND NOT
        state.w127 = state.w89 ^ state.w127;  //XOR
        state.w81 = state.w127 ^ state.w81;  //XOR
        state.w81 = state.w81 | state.w105;  //OR
        state.w127 = state.w89 ^ state.w10;   //XOR
        state.w145 = state.w127 ^ state.w145;  //XOR
        state.w74 = state.w145 ^ state.w74;  //XOR
        // w39 is updated here. Lines 811 to 906 derive their values from it with w31, w47, w61 and
        // w63.
        state.w39 = state.w74 ^ state.w39;    //XOR
        state.w74 = state.w39 | state.w31;    //OR
        state.w74 = state.w74 & ~state.w47;  //AND NOT
        state.w145 = state.w31 & ~state.w39;   //AND NOT
        state.w152 = state.w145 ^ state.w152;  //XOR
        state.w152 = state.w63 & ~state.w152; //AND NOT
        state.w145 = state.w39 | state.w31;    //OR
        state.w145 = state.w65 ^ state.w145;  //XOR
        state.w127 = state.w145 & state.w47;   //AND
        state.w145 = state.w145 & state.w47;   //AND
        state.w71 = state.w39 | state.w31;    //OR
        state.w71 = state.w151 ^ state.w71;  //XOR
        state.w137 = state.w47 & ~state.w71;  //AND NOT
        state.w136 = state.w39 | state.w136;   //OR
        state.w136 = state.w31 ^ state.w136;   //XOR
        state.w128 = state.w61 & ~state.w39;  //AND NOT
        state.w128 = state.w61 ^ state.w128;  //XOR
        state.w160 = state.w128 & ~state.w31;  //AND NOT
        state.w94 = state.w128 & ~state.w23;  //AND NOT
        state.w68 = state.w65 & ~state.w39;  //AND NOT
        state.w68 = state.w97 ^ state.w68;  //XOR
        state.w145 = state.w68 ^ state.w145;  //XOR
        state.w145 = state.w63 & ~state.w145; //AND NOT
        state.w68 = state.w39 | state.w61;   //OR
        state.w68 = state.w61 ^ state.w68;  //XOR
        state.w76 = state.w68 & state.w31;   //AND
        state.w68 = state.w68 & state.w31;   //AND
        state.w64 = state.w39 | state.w141;   //OR
        state.w80 = state.w47 | state.w64;   //OR
        state.w80 = state.w71 ^ state.w80;  //XOR
        state.w152 = state.w80 ^ state.w152;  //XOR
        state.w127 = state.w64 ^ state.w127;  //XOR
        state.w127 = state.w63 & ~state.w127; //AND NOT
        state.w141 = state.w39 | state.w141;   //OR
        state.w141 = state.w65 ^ state.w141;  //XOR
        state.w137 = state.w141 ^ state.w137;  //XOR
        state.w64 = state.w31 & ~state.w39;   //AND NOT
        state.w64 = state.w142 ^ state.w64;  //XOR
        state.w64 = state.w64 & ~state.w47;  //AND NOT
        state.w64 = state.w141 ^ state.w64;  //XOR
        state.w64 = state.w63 & state.w64;  //AND
        state.w80 = state.w77 & ~state.w39;  //AND NOT
        state.w80 = state.w55 ^ state.w80;  //XOR
        state.w74 = state.w80 ^ state.w74;  //XOR
        state.w145 = state.w74 ^ state.w145;  //XOR
        state.w74 = state.w77 & ~state.w39;  //AND NOT
        state.w71 = state.w39 | state.w61;   //OR
        state.w71 = state.w31 & ~state.w71;  //AND NOT
        state.w71 = state.w23 | state.w71;   //OR
        state.w124 = state.w39 | state.w65;   //OR
        state.w56 = state.w39 | state.w97;   //OR
        state.w56 = state.w151 ^ state.w56;  //XOR
        state.w56 = state.w47 & ~state.w56;  //AND NOT
        state.w56 = state.w124 ^ state.w56;  //XOR
        state.w64 = state.w56 ^ state.w64;  //XOR
        state.w65 = state.w65 ^ state.w39;   //XOR
        state.w65 = state.w65 & state.w47;   //AND
        state.w56 = state.w39 | state.w97;   //OR
        state.w56 = state.w97 ^ state.w56;  //XOR
        state.w65 = state.w56 ^ state.w65;  //XOR
        state.w65 = state.w63 & state.w65;  //AND
        state.w124 = state.w56 & ~state.w47;  //AND NOT
        state.w124 = state.w141 ^ state.w124;  //XOR
        state.w127 = state.w124 ^ state.w127;  //XOR
        state.w77 = state.w77 & ~state.w39;  //AND NOT
        state.w77 = state.w151 ^ state.w77;  //XOR
        state.w151 = state.w47 & ~state.w77;  //AND NOT
        state.w151 = state.w136 ^ state.w151;  //XOR
        state.w136 = state.w39 | state.w55;   //OR
        state.w136 = state.w47 & ~state.w136;  //AND NOT
        state.w136 = state.w80 ^ state.w136;  //XOR
        state.w65 = state.w136 ^ state.w65;  //XOR
        state.w136 = state.w39 | state.w61;   //OR
        state.w80 = state.w47 & ~state.w39;   //AND NOT
        state.w80 = state.w74 ^ state.w80;  //XOR
        state.w80 = state.w63 & ~state.w80; //AND NOT
        state.w80 = state.w151 ^ state.w80;  //XOR
        state.w151 = state.w61 ^ state.w39;   //XOR
        state.w160 = state.w151 ^ state.w160;  //XOR
        state.w160 = state.w23 | state.w160;   //OR
        state.w97 = state.w97 ^ state.w39;   //XOR
        state.w97 = state.w97 & state.w47;   //AND
        state.w97 = state.w56 ^ state.w97;  //XOR
        state.w97 = state.w63 & ~state.w97; //AND NOT
        state.w97 = state.w137 ^ state.w97;  //XOR
        state.w137 = state.w142 ^ state.w39;   //XOR
        state.w137 = state.w47 & ~state.w137;  //AND NOT
        state.w137 = state.w77 ^ state.w137;  //XOR
        state.w137 = state.w63 & state.w137;  //AND
        state.w142 = state.w142 & ~state.w39;  //AND NOT
        state.w142 = state.w31 ^ state.w142;   //XOR
        state.w142 = state.w47 & ~state.w142;  //AND NOT
        state.w137 = state.w142 ^ state.w137;  //XOR
        state.w142 = state.w61 & ~state.w39;  //AND NOT
        state.w142 = state.w31 | state.w142;   //OR
        state.w142 = state.w151 ^ state.w142;  //XOR
        state.w142 = state.w23 | state.w142;   //OR
        state.w88 = state.w89 ^ state.w88;  //XOR
        state.w67 = state.w88 ^ state.w67;  //XOR
        state.w113 = state.w67 ^ state.w113;  //XOR
        state.w67 = state.w10 & state.w89;   //AND
        state.w67 = state.w140 ^ state.w67;  //XOR
        state.w138 = state.w67 ^ state.w138;  //XOR
        state.w81 = state.w138 ^ state.w81;  //XOR
        // w43 is updated here and serves as the selector for lines 915 to 1003.
        state.w43 = state.w81 ^ state.w43;    //XOR
        state.w81 = state.w135 & ~state.w43;  //AND NOT
        state.w138 = state.w135 & ~state.w43;  //AND NOT
        state.w138 = state.w159 ^ state.w138;  //XOR
        state.w67 = state.w121 & state.w138;  //AND
        state.w140 = state.w112 & ~state.w43;  //AND NOT
        state.w140 = state.w121 & state.w140;  //AND
        state.w88 = state.w129 & ~state.w43;  //AND NOT
        state.w88 = state.w164 ^ state.w88;  //XOR
        state.w88 = state.w35 & ~state.w88;  //AND NOT
        state.w77 = state.w43 | state.w5;     //OR
        state.w77 = state.w51 ^ state.w77;  //XOR
        state.w77 = state.w121 & state.w77;  //AND
        state.w56 = state.w5 & ~state.w43;  //AND NOT
        state.w56 = state.w51 ^ state.w56;  //XOR
        state.w74 = state.w5 & ~state.w43;  //AND NOT
        state.w74 = state.w135 ^ state.w74;  //XOR
        state.w74 = state.w121 & state.w74; //AND
        state.w124 = state.w5 & ~state.w43;   //AND NOT
        state.w124 = state.w159 ^ state.w124;  //XOR
        state.w74 = state.w124 ^ state.w74;  //XOR
        state.w74 = state.w35 & ~state.w74;  //AND NOT
        state.w124 = state.w43 | state.w112;    //OR
        state.w141 = state.w121 & ~state.w124;  //AND NOT
        state.w104 = state.w129 ^ state.w43;   //XOR
        state.w140 = state.w104 ^ state.w140;  //XOR
        state.w104 = state.w135 & ~state.w43;  //AND NOT
        state.w104 = state.w5 ^ state.w104;   //XOR
        state.w104 = state.w104 | state.w121; //OR
        state.w104 = state.w56 ^ state.w104; //XOR
        state.w139 = state.w118 ^ state.w43;  //XOR
        state.w139 = state.w121 & state.w139; //AND
        state.w139 = state.w81 ^ state.w139; //XOR
        state.w139 = state.w35 & ~state.w139;  //AND NOT
        state.w139 = state.w104 ^ state.w139; //XOR
        state.w104 = state.w43 | state.w118;   //OR
        state.w104 = state.w121 & state.w104; //AND
        state.w104 = state.w138 ^ state.w104; //XOR
        state.w88 = state.w104 ^ state.w88; //XOR
        state.w104 = state.w5 & ~state.w43;   //AND NOT
        state.w104 = state.w118 ^ state.w104;  //XOR
        state.w104 = state.w121 & ~state.w104;//AND NOT
        state.w129 = state.w129 & ~state.w43;  //AND NOT
        state.w129 = state.w135 ^ state.w129; //XOR

        state.w135 = state.w43 | state.w5;     //OR
        state.w135 = state.w112 ^ state.w135; //XOR
        state.w135 = state.w135 | state.w121;  //OR
        state.w135 = state.w124 ^ state.w135;  //XOR
        state.w135 = state.w35 & state.w135;   //AND
        state.w135 = state.w140 ^ state.w135; //XOR
        state.w135 = state.w27 & ~state.w135;  //AND NOT
        state.w159 = state.w43 | state.w159;   //OR
        state.w159 = state.w112 ^ state.w159; //XOR
        state.w67 = state.w159 ^ state.w67; //XOR
        state.w159 = state.w164 ^ state.w43;  //XOR
        state.w140 = state.w121 & state.w159; //AND
        state.w140 = state.w56 ^ state.w140; //XOR
        state.w56 = state.w159 ^ state.w121; //XOR
        state.w74 = state.w56 ^ state.w74; //XOR
        state.w135 = state.w74 ^ state.w135; //XOR
        state.w135 = state.w135 ^ state.w86; //XOR
        state.w159 = state.w121 & ~state.w159; //AND NOT
        state.w159 = state.w129 ^ state.w159;  //XOR
        state.w159 = state.w35 & state.w159;   //AND
        state.w159 = state.w164 ^ state.w159; //XOR
        state.w159 = state.w27 & ~state.w159;  //AND NOT
        state.w164 = state.w5 & ~state.w43;   //AND NOT
        state.w164 = state.w5 ^ state.w164;   //XOR
        state.w104 = state.w164 ^ state.w104; //XOR
        state.w104 = state.w35 & ~state.w104;  //AND NOT
        state.w104 = state.w67 ^ state.w104; //XOR
        state.w159 = state.w104 ^ state.w159; //XOR
        state.w46 = state.w159 ^ state.w46;    //XOR
        state.w159 = state.w43 | state.w51;     //OR
        state.w159 = state.w112 ^ state.w159; //XOR
        state.w77 = state.w159 ^ state.w77; //XOR
        state.w77 = state.w35 & ~state.w77;  //AND NOT
        state.w77 = state.w140 ^ state.w77; //XOR
        state.w77 = state.w77 & state.w27;   //AND
        state.w77 = state.w139 ^ state.w77; //XOR
        // w6 is overwritten here. Earlier uses of w6, up to line 511, read the incoming value.
        state.w6 = state.w77 ^ state.w6;    //XOR
        state.w77 = state.w43 | state.w5;     //OR
        state.w141 = state.w77 ^ state.w141; //XOR
        state.w118 = state.w118 & ~state.w43;  //AND NOT
        state.w118 = state.w35 & state.w118;   //AND
        state.w118 = state.w141 ^ state.w118; //XOR
        state.w118 = state.w27 & state.w118;   //AND
        state.w118 = state.w88 ^ state.w118; //XOR
        state.w20 = state.w118 ^ state.w20;    //XOR
        state.w89 = state.w26 & state.w89;   //AND
        state.w89 = state.w157 ^ state.w89; //XOR
        state.w103 = state.w89 ^ state.w103; //XOR
        state.w103 = state.w105 | state.w103; //OR
        state.w103 = state.w113 ^ state.w103; //XOR
        // w45 is updated here. The last lines combine it with w29 and w53.
        state.w45 = state.w103 ^ state.w45;    //XOR
        state.w103 = state.w45 | state.w29;     //OR
        state.w113 = state.w53 | state.w103;   //OR
        state.w113 = state.w29 ^ state.w113;  //XOR
        state.w89 = state.w53 | state.w45;    //OR
        state.w89 = state.w45 ^ state.w89;  //XOR
        // The method ends after this line with the updated words left in the state. The in and out
        // arrays are never read or written.
        state.w157 = state.w45 & ~state.w53; //AND NOT
    }
    
}
