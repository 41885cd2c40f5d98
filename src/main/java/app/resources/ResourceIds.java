/*
 * Supplies fixed integer data and no behavior: int constants that give positions, and int arrays
 * whose entries are attribute ids. A caller reads an id by indexing one of the arrays with one of
 * the constants. A constant is therefore meaningful only against the array laid out for it, and
 * that pairing is made where the two are used, not by any shared name. Every value is a literal
 * set when the class is initialized. The final modifier fixes only each array reference, so
 * element values stay writable, and every reader relies on no code assigning into them.
 */
package app.resources;

// Styleable attribute id arrays and the attribute indices into them.
public final class ResourceIds {
  /**
   * Each Index constant is a zero-based position: 2 selects the third entry, so it is valid only
   * against an array of at least three entries. Nothing in code ties a constant to an array. Java
   * checks the pairing only when the read happens, where an out-of-range value throws
   * ArrayIndexOutOfBoundsException rather than yielding a default.
   */
  public static final int IndexA0 = 2;
  /**
   * Values sharing a suffix need not form one run: IndexA3 to IndexE3 climb from 5 to 9, while
   * IndexH3 starts again at 0. When an entry is added to or removed from an array, every constant
   * pointing at that spot or later in the same array has to move by one. A constant left behind
   * silently reads a neighbouring id.
   */
  public static final int IndexA3 = 5;
  /**
   * These are constant variables, since each is a static final int with a literal initializer, so
   * the compiler copies the value into every class that reads it. A changed value here therefore
   * reaches a caller only after that caller is recompiled too. The arrays below are read at run
   * time and carry no such copy.
   */
  public static final int IndexA6 = 3;
  /**
   * A position of 55 needs an array of 56 or more entries. Of the arrays below, only six are that
   * long: StyleableE with 125, StyleableD1 with 111, StyleableA1 with 109, StyleableB1 with 90,
   * Styleablew6 with 72 and Styleablex2 with 67.
   */
  public static final int IndexA7 = 55;
  public static final int IndexB0 = 3;
  public static final int IndexB3 = 6;
  public static final int IndexB6 = 4;
  public static final int IndexB7 = 56;
  public static final int IndexC0 = 4;
  public static final int IndexC3 = 7;
  public static final int IndexC6 = 5;
  public static final int IndexC7 = 57;
  public static final int IndexD0 = 5;
  public static final int IndexD3 = 8;
  public static final int IndexD6 = 6;
  public static final int IndexD7 = 58;
  public static final int IndexE0 = 6;
  public static final int IndexE3 = 9;
  public static final int IndexE6 = 7;
  public static final int IndexE7 = 59;
  public static final int IndexF0 = 7;
  /**
   * IndexF2 and IndexF5 both hold 0, so both name the first entry of whichever array they are used
   * with. Position 0 works for every array here that has entries. Styleabled and Styleablez are
   * empty, though, and even 0 throws on them.
   */
  public static final int IndexF2 = 0;
  public static final int IndexF5 = 0;
  public static final int IndexF6 = 8;
  /**
   * The values ending in 7 run from A7=55 to E7=59 and resume at F7=62. No Index constant in this
   * class holds 60 or 61, so a read of either position needs a literal or a new constant.
   */
  public static final int IndexF7 = 62;
  /**
   * The suffix-free uppercase names from IndexG to IndexR hold 0 to 11 in letter order: G=0, H=1
   * and so on to R=11. IndexW to IndexZ then begin again at 0, so a suffix-free name alone does
   * not show which array a value belongs to.
   */
  public static final int IndexG = 0;
  public static final int IndexG0 = 8;
  public static final int IndexG2 = 1;
  public static final int IndexG5 = 1;
  public static final int IndexG6 = 9;
  public static final int IndexG7 = 63;
  public static final int IndexH = 1;
  public static final int IndexH0 = 9;
  public static final int IndexH2 = 2;
  public static final int IndexH3 = 0;
  public static final int IndexH5 = 2;
  public static final int IndexH6 = 10;
  public static final int IndexH7 = 64;
  public static final int IndexI = 2;
  public static final int IndexI0 = 10;
  public static final int IndexI2 = 3;
  public static final int IndexI3 = 1;
  /**
   * Many constants share a value: IndexI4, IndexO4, IndexS4, Indexb4, Indexf4 and Indexk4 all hold
   * 0. Equal values imply no shared array, and changing one constant never moves another, so each
   * must be checked against its own array.
   */
  public static final int IndexI4 = 0;
  public static final int IndexI5 = 3;
  public static final int IndexI6 = 11;
  public static final int IndexI7 = 65;
  public static final int IndexJ = 3;
  public static final int IndexJ0 = 11;
  public static final int IndexJ2 = 4;
  public static final int IndexJ3 = 2;
  public static final int IndexJ5 = 4;
  public static final int IndexJ6 = 12;
  public static final int IndexJ7 = 66;
  public static final int IndexK = 4;
  public static final int IndexK0 = 12;
  public static final int IndexK2 = 5;
  public static final int IndexK3 = 3;
  public static final int IndexK5 = 5;
  public static final int IndexK6 = 13;
  public static final int IndexK7 = 67;
  public static final int IndexL = 5;
  public static final int IndexL0 = 13;
  public static final int IndexL1 = 0;
  public static final int IndexL3 = 4;
  public static final int IndexL5 = 6;
  public static final int IndexL6 = 14;
  public static final int IndexL7 = 68;
  public static final int IndexM = 6;
  public static final int IndexM0 = 14;
  public static final int IndexM1 = 1;
  public static final int IndexM2 = 0;
  public static final int IndexM3 = 6;
  public static final int IndexM5 = 7;
  public static final int IndexM6 = 15;
  public static final int IndexM7 = 69;
  public static final int IndexN = 7;
  public static final int IndexN0 = 15;
  public static final int IndexN2 = 1;
  public static final int IndexN3 = 7;
  public static final int IndexN5 = 8;
  public static final int IndexN6 = 16;
  public static final int IndexN7 = 70;
  public static final int IndexO = 8;
  public static final int IndexO0 = 16;
  public static final int IndexO1 = 0;
  public static final int IndexO2 = 2;
  public static final int IndexO3 = 8;
  public static final int IndexO4 = 0;
  public static final int IndexO5 = 9;
  public static final int IndexO6 = 17;
  /**
   * At 71 this is the largest value of any Index constant, and it needs an array of at least 72
   * entries. Styleablew6 has exactly 72, which makes 71 its last slot. StyleableE, StyleableA1,
   * StyleableB1 and StyleableD1 are longer, and against any other array here this value throws.
   */
  public static final int IndexO7 = 71;
  public static final int IndexP = 9;
  public static final int IndexP0 = 17;
  public static final int IndexP1 = 1;
  public static final int IndexP2 = 3;
  public static final int IndexP3 = 9;
  public static final int IndexP5 = 10;
  public static final int IndexP6 = 18;
  public static final int IndexQ = 10;
  public static final int IndexQ0 = 18;
  public static final int IndexQ1 = 2;
  public static final int IndexQ2 = 4;
  public static final int IndexQ3 = 10;
  public static final int IndexQ5 = 11;
  public static final int IndexQ6 = 19;
  /**
   * After O7=71 the names ending in 7 start again at Q7=0, R7=1 and S7=2. The lowercase ones run
   * from a7=29 up to z7=54, one below A7=55.
   */
  public static final int IndexQ7 = 0;
  public static final int IndexR = 11;
  public static final int IndexR0 = 19;
  public static final int IndexR1 = 3;
  public static final int IndexR2 = 5;
  public static final int IndexR5 = 12;
  public static final int IndexR6 = 20;
  public static final int IndexR7 = 1;
  public static final int IndexS0 = 20;
  public static final int IndexS1 = 4;
  public static final int IndexS2 = 6;
  public static final int IndexS4 = 0;
  public static final int IndexS5 = 13;
  public static final int IndexS6 = 21;
  public static final int IndexS7 = 2;
  public static final int IndexT0 = 21;
  public static final int IndexT1 = 5;
  public static final int IndexT2 = 7;
  public static final int IndexT4 = 1;
  public static final int IndexT5 = 14;
  public static final int IndexT6 = 22;
  public static final int IndexU0 = 22;
  public static final int IndexU1 = 6;
  public static final int IndexU2 = 8;
  public static final int IndexU3 = 0;
  public static final int IndexU4 = 2;
  public static final int IndexU5 = 15;
  public static final int IndexU6 = 23;
  public static final int IndexV0 = 23;
  public static final int IndexV1 = 7;
  public static final int IndexV2 = 9;
  public static final int IndexV3 = 1;
  public static final int IndexV4 = 3;
  public static final int IndexV5 = 16;
  public static final int IndexV6 = 24;
  public static final int IndexW = 0;
  public static final int IndexW0 = 24;
  public static final int IndexW1 = 8;
  public static final int IndexW2 = 10;
  public static final int IndexW4 = 4;
  public static final int IndexW5 = 17;
  public static final int IndexW6 = 25;
  public static final int IndexX = 1;
  public static final int IndexX0 = 25;
  public static final int IndexX1 = 9;
  public static final int IndexX2 = 11;
  public static final int IndexX3 = 0;
  public static final int IndexX4 = 5;
  public static final int IndexX5 = 18;
  public static final int IndexX6 = 26;
  public static final int IndexY = 2;
  public static final int IndexY0 = 26;
  public static final int IndexY1 = 10;
  public static final int IndexY2 = 12;
  public static final int IndexY3 = 1;
  public static final int IndexY4 = 6;
  public static final int IndexY5 = 19;
  public static final int IndexY6 = 27;
  public static final int IndexZ = 3;
  public static final int IndexZ0 = 27;
  public static final int IndexZ1 = 11;
  public static final int IndexZ2 = 13;
  public static final int IndexZ4 = 7;
  public static final int IndexZ5 = 20;
  public static final int IndexZ6 = 28;
  /**
   * Java names are case-sensitive, so Indexa0 and IndexA0 are separate constants with unrelated
   * values, 4 and 2. The lowercase names ending in 0 climb by one from a0=4 to r0=21 and then give
   * s0=23, while y0 and z0 hold 0 and 1.
   */
  public static final int Indexa0 = 4;
  public static final int Indexa1 = 28;
  public static final int Indexa2 = 12;
  public static final int Indexa3 = 14;
  public static final int Indexa5 = 8;
  public static final int Indexa6 = 21;
  public static final int Indexa7 = 29;
  public static final int Indexb0 = 5;
  public static final int Indexb1 = 29;
  public static final int Indexb2 = 15;
  /**
   * Indexb2 and Indexb3 both hold 15, just as Indexc2 and Indexc3 both hold 16, yet the runs they
   * sit in differ. The 3-suffixed run goes a3=14, b3=15, c3=16 and then d3=19, while the
   * 2-suffixed one has a2=12 before b2=15.
   */
  public static final int Indexb3 = 15;
  public static final int Indexb4 = 0;
  public static final int Indexb5 = 9;
  public static final int Indexb6 = 22;
  public static final int Indexb7 = 30;
  public static final int Indexc0 = 6;
  public static final int Indexc1 = 30;
  public static final int Indexc2 = 16;
  public static final int Indexc3 = 16;
  public static final int Indexc4 = 1;
  public static final int Indexc6 = 23;
  public static final int Indexc7 = 31;
  public static final int Indexd0 = 7;
  public static final int Indexd1 = 31;
  public static final int Indexd3 = 19;
  public static final int Indexd4 = 2;
  public static final int Indexd6 = 24;
  public static final int Indexd7 = 32;
  public static final int Indexe0 = 8;
  public static final int Indexe1 = 32;
  public static final int Indexe2 = 0;
  public static final int Indexe3 = 20;
  public static final int Indexe5 = 2;
  public static final int Indexe6 = 25;
  public static final int Indexe7 = 33;
  public static final int Indexf0 = 9;
  public static final int Indexf1 = 33;
  public static final int Indexf3 = 21;
  public static final int Indexf4 = 0;
  public static final int Indexf5 = 3;
  public static final int Indexf6 = 26;
  public static final int Indexf7 = 34;
  public static final int Indexg0 = 10;
  public static final int Indexg1 = 34;
  public static final int Indexg4 = 1;
  public static final int Indexg5 = 4;
  public static final int Indexg7 = 35;
  public static final int Indexh0 = 11;
  public static final int Indexh1 = 35;
  public static final int Indexh3 = 0;
  public static final int Indexh4 = 2;
  public static final int Indexh5 = 5;
  public static final int Indexh6 = 0;
  public static final int Indexh7 = 36;
  public static final int Indexi0 = 12;
  public static final int Indexi1 = 36;
  public static final int Indexi3 = 1;
  public static final int Indexi5 = 6;
  public static final int Indexi6 = 1;
  public static final int Indexi7 = 37;
  public static final int Indexj0 = 13;
  public static final int Indexj1 = 37;
  public static final int Indexj2 = 0;
  public static final int Indexj3 = 2;
  public static final int Indexj6 = 2;
  public static final int Indexj7 = 38;
  public static final int Indexk0 = 14;
  /**
   * The names ending in 1 climb from a1=28 to j1=37 and resume at k1=39, while Indexj7=38 and
   * Indexk7=39 show the same numbers under another suffix. None of these constants is derived from
   * another; each is a fixed literal.
   */
  public static final int Indexk1 = 39;
  public static final int Indexk2 = 1;
  public static final int Indexk3 = 3;
  public static final int Indexk4 = 0;
  public static final int Indexk6 = 3;
  public static final int Indexk7 = 39;
  /**
   * The lowercase suffix-free names l, m, n, o, p, q, r, s and t hold 0 to 8 in that order, and w,
   * x and y restart at 0, 1 and 2.
   */
  public static final int Indexl = 0;
  public static final int Indexl0 = 15;
  public static final int Indexl1 = 40;
  public static final int Indexl2 = 2;
  public static final int Indexl4 = 1;
  public static final int Indexl6 = 4;
  public static final int Indexl7 = 40;
  public static final int Indexm = 1;
  public static final int Indexm0 = 16;
  public static final int Indexm1 = 41;
  public static final int Indexm3 = 1;
  public static final int Indexm4 = 2;
  public static final int Indexm5 = 0;
  public static final int Indexm6 = 5;
  public static final int Indexm7 = 41;
  public static final int Indexn = 2;
  public static final int Indexn0 = 17;
  public static final int Indexn3 = 2;
  public static final int Indexn4 = 3;
  public static final int Indexn5 = 1;
  public static final int Indexn6 = 6;
  public static final int Indexn7 = 42;
  public static final int Indexo = 3;
  public static final int Indexo0 = 18;
  public static final int Indexo3 = 3;
  public static final int Indexo4 = 4;
  public static final int Indexo5 = 2;
  public static final int Indexo6 = 7;
  public static final int Indexo7 = 43;
  public static final int Indexp = 4;
  public static final int Indexp0 = 19;
  public static final int Indexp3 = 4;
  public static final int Indexp5 = 3;
  public static final int Indexp6 = 8;
  public static final int Indexp7 = 44;
  public static final int Indexq = 5;
  public static final int Indexq0 = 20;
  public static final int Indexq1 = 0;
  public static final int Indexq3 = 6;
  public static final int Indexq5 = 4;
  public static final int Indexq6 = 9;
  public static final int Indexq7 = 45;
  public static final int Indexr = 6;
  public static final int Indexr0 = 21;
  public static final int Indexr1 = 1;
  public static final int Indexr3 = 7;
  public static final int Indexr5 = 5;
  public static final int Indexr6 = 10;
  public static final int Indexr7 = 46;
  public static final int Indexs = 7;
  public static final int Indexs0 = 23;
  public static final int Indexs3 = 8;
  public static final int Indexs5 = 6;
  public static final int Indexs6 = 12;
  public static final int Indexs7 = 47;
  public static final int Indext = 8;
  /**
   * Indext1, Indexu1 and Indexv1 hold 0, 1 and 2, so they fit any array with three or more
   * entries, such as Styleableo1 or Styleables1, which have exactly three. The pairing with an
   * array is made only where they are read.
   */
  public static final int Indext1 = 0;
  public static final int Indext3 = 9;
  public static final int Indext5 = 7;
  public static final int Indext6 = 14;
  public static final int Indext7 = 48;
  public static final int Indexu1 = 1;
  public static final int Indexu5 = 8;
  public static final int Indexu7 = 49;
  public static final int Indexv1 = 2;
  public static final int Indexv3 = 0;
  public static final int Indexv5 = 9;
  public static final int Indexv6 = 0;
  public static final int Indexv7 = 50;
  public static final int Indexw = 0;
  public static final int Indexw3 = 1;
  public static final int Indexw7 = 51;
  public static final int Indexx = 1;
  public static final int Indexx3 = 2;
  public static final int Indexx6 = 0;
  public static final int Indexx7 = 52;
  public static final int Indexy = 2;
  /**
   * Indexy0=0 and Indexz0=1 are valid for any array with at least two entries. With a one-entry
   * array such as Styleableb, only 0 reads a value.
   */
  public static final int Indexy0 = 0;
  public static final int Indexy3 = 3;
  public static final int Indexy6 = 1;
  public static final int Indexy7 = 53;
  public static final int Indexz0 = 1;
  public static final int Indexz3 = 4;
  public static final int Indexz6 = 2;
  public static final int Indexz7 = 54;
  /**
   * Holds 29 ids, so valid positions are 0 to 28. The values rise from entry to entry, and
   * 2130968928 sits at position 12. The same id is at 3 in Styleablek, 1 in StyleableJ1 and 0 in
   * StyleableI1, so each array needs its own position for it. Putting a new id into this array
   * moves every later id up one, which changes what each constant aimed past that point reads.
   */
  public static final int[] Styleablea = new int[] {
      2130968640, 2130968647, 2130968648, 2130968834,
      2130968835, 2130968836, 2130968837, 2130968838,
      2130968839, 2130968878, 2130968896, 2130968897,
      2130968928, 2130969046, 2130969054, 2130969060,
      2130969061, 2130969065, 2130969076, 2130969098,
      2130969216, 2130969336, 2130969382, 2130969389,
      2130969390, 2130969496, 2130969500, 2130969616,
      2130969630
  };
  /**
   * A one-entry array: only position 0 is valid, and any Index constant above 0 used with it
   * throws. Its single value also opens StyleableF1, Styleablez2 and StyleableB4.
   */
  public static final int[] Styleableb = new int[] {
      16842931
  };
  /**
   * Another one-entry array. Its value 16843071 also stands at position 0 of Styleablev0 and at
   * position 9 of StyleableB1, so one id can be read from several arrays, but only with the
   * position each array gives it.
   */
  public static final int[] Styleablec = new int[] {
      16843071
  };
  /**
   * Has length 0, so every index throws, including 0, and a loop over it runs no times. Styleablez
   * below is also empty but is a separate array object, so the two compare unequal with == even
   * though Arrays.equals reports them equal.
   */
  public static final int[] Styleabled = new int[] {};
  /**
   * Six ids. Its first two, 2130968640 and 2130968647, sit at positions 0 and 1 exactly as in
   * Styleablea. Its last, 2130969630, is at 5 here but at 28 there, so positions shared by the two
   * arrays do not carry over past the start.
   */
  public static final int[] Styleablee = new int[] {
      2130968640, 2130968647, 2130968771, 2130969046,
      2130969500, 2130969630
  };
  /**
   * Two ids, so only positions 0 and 1 exist, and of the Index constants only those holding 0 or 1
   * can be used with it.
   */
  public static final int[] Styleablef = new int[] {
      2130968955, 2130969082
  };
  /**
   * Eight ids. Because the values rise in order, every eight-digit entry comes before every
   * ten-digit one; here only position 0 is in the eight-digit band.
   */
  public static final int[] Styleableg = new int[] {
      16842994, 2130968704, 2130968707, 2130969205,
      2130969206, 2130969332, 2130969444, 2130969452
  };
  /**
   * Has the same six values in the same order as Styleabley5 further down, but the two are
   * separate arrays. An edit to one leaves the other unchanged, and == on them is false although
   * Arrays.equals is true.
   */
  public static final int[] Styleableh = new int[] {
      16843036, 16843156, 16843157, 16843158,
      16843532, 16843533
  };
  /**
   * Two ids. 16843161 is at position 1 here, at 0 in Styleablej, and is the only entry of
   * Styleablez5: one id, a different position in each array that lists it.
   */
  public static final int[] Styleablei = new int[] {
      16842960, 16843161
  };
  public static final int[] Styleablej = new int[] {
      16843161, 16843849, 16843850, 16843851
  };
  /**
   * Nine ids with three eight-digit values first. 2130968928 is at position 3 here, against 12 in
   * Styleablea.
   */
  public static final int[] Styleablek = new int[] {
      16842964, 16843919, 16844096, 2130968928,
      2130968956, 2130969194, 2130969195, 2130969196,
      2130969486
  };
  /**
   * Four ids, positions 0 to 3. The values 2130969477, 2130969478, 2130969482 and 2130969483 are
   * not evenly spaced, so a position cannot be found from an id by subtraction; it has to be
   * looked up.
   */
  public static final int[] Styleableu = new int[] {
      2130969477, 2130969478, 2130969482, 2130969483
  };
  public static final int[] Styleablev = new int[] {
      2130969191, 2130969192, 2130969193
  };
  /**
   * Empty like Styleabled: length 0, so no position is readable, and code that loops over it does
   * nothing.
   */
  public static final int[] Styleablez = new int[] {};
  /**
   * Four ids, with one eight-digit value at position 0 and the ten-digit ones at positions 1 to 3.
   */
  public static final int[] StyleableA = new int[] {
      16843033, 2130969466, 2130969613, 2130969614
  };
  public static final int[] StyleableB = new int[] {
      16843074, 2130969609, 2130969610, 2130969611
  };
  /**
   * All seven entries are eight-digit values, at positions 0 to 6. Its first value, 16842804, also
   * opens StyleableD, Styleablex0, Styleablee4, StyleableP4, StyleableQ4, StyleableP7 and
   * StyleableU7.
   */
  public static final int[] StyleableC = new int[] {
      16842804, 16843117, 16843118, 16843119,
      16843120, 16843666, 16843667
  };
  /**
   * Twenty-two ids: position 0 holds the eight-digit value and positions 1 to 21 the ten-digit
   * ones. 2130969025 and 2130969034 sit at 16 and 17 here but at 12 and 13 in Styleableg6.
   */
  public static final int[] StyleableD = new int[] {
      16842804, 2130968634, 2130968635, 2130968636,
      2130968637, 2130968638, 2130968909, 2130968910,
      2130968911, 2130968912, 2130968914, 2130968915,
      2130968916, 2130968917, 2130968932, 2130968989,
      2130969025, 2130969034, 2130969126, 2130969198,
      2130969542, 2130969591
  };
  /**
   * The longest array here, with 125 ids, so positions run 0 to 124. Two eight-digit values come
   * first, then 123 ten-digit ones from 2130968576 to 2130969689. An entry added near the front
   * would move well over a hundred later positions.
   */
  public static final int[] StyleableE = new int[] {
      16842839, 16842926, 2130968576, 2130968577,
      2130968578, 2130968579, 2130968580, 2130968581,
      2130968582, 2130968583, 2130968584, 2130968585,
      2130968586, 2130968587, 2130968588, 2130968590,
      2130968591, 2130968592, 2130968593, 2130968594,
      2130968595, 2130968596, 2130968597, 2130968598,
      2130968599, 2130968600, 2130968601, 2130968602,
      2130968603, 2130968604, 2130968605, 2130968606,
      2130968607, 2130968608, 2130968612, 2130968614,
      2130968615, 2130968616, 2130968617, 2130968632,
      2130968677, 2130968696, 2130968697, 2130968698,
      2130968699, 2130968700, 2130968708, 2130968709,
      2130968725, 2130968736, 2130968784, 2130968785,
      2130968786, 2130968788, 2130968789, 2130968790,
      2130968791, 2130968810, 2130968812, 2130968822,
      2130968849, 2130968893, 2130968894, 2130968895,
      2130968899, 2130968904, 2130968921, 2130968922,
      2130968925, 2130968926, 2130968927, 2130969060,
      2130969074, 2130969201, 2130969202, 2130969203,
      2130969204, 2130969207, 2130969208, 2130969209,
      2130969210, 2130969211, 2130969212, 2130969213,
      2130969214, 2130969215, 2130969360, 2130969361,
      2130969362, 2130969381, 2130969383, 2130969394,
      2130969396, 2130969397, 2130969398, 2130969417,
      2130969418, 2130969419, 2130969420, 2130969462,
      2130969463, 2130969507, 2130969565, 2130969567,
      2130969568, 2130969569, 2130969571, 2130969572,
      2130969573, 2130969574, 2130969580, 2130969581,
      2130969633, 2130969634, 2130969636, 2130969637,
      2130969671, 2130969680, 2130969681, 2130969682,
      2130969683, 2130969684, 2130969685, 2130969686,
      2130969687, 2130969688, 2130969689
  };
  /**
   * Twelve ten-digit ids at positions 0 to 11, with none in the eight-digit band.
   */
  public static final int[] StyleableF = new int[] {
      2130968641, 2130968651, 2130968652, 2130968654,
      2130968655, 2130968656, 2130969062, 2130969063,
      2130969273, 2130969342, 2130969669, 2130969670
  };
  /**
   * Nine ids, with 16843065 alone in the eight-digit band at position 0.
   */
  public static final int[] StyleableS = new int[] {
      16843065, 2130969051, 2130969077, 2130969284,
      2130969437, 2130969439, 2130969645, 2130969648,
      2130969653
  };
  /**
   * Seventeen ids, all ten-digit. 2130968928 appears here too, at position 2.
   */
  public static final int[] StyleableT = new int[] {
      2130968613, 2130968649, 2130968928, 2130968974,
      2130968975, 2130968976, 2130968977, 2130968978,
      2130968979, 2130968980, 2130969055, 2130969281,
      2130969335, 2130969353, 2130969355, 2130969356,
      2130969404
  };
  /**
   * Three ids. Its first, 16843072, is also at position 1 of Styleablev0.
   */
  public static final int[] StyleableU = new int[] {
      16843072, 2130968826, 2130969092
  };
  /**
   * Twenty-four ids. Positions 14 to 20 hold 2130969221, 2130969222, 2130969223, 2130969353,
   * 2130969355, 2130969356 and 2130969359, the same seven values in the same order as Styleabler2,
   * where they sit at 0 to 6. A position for one of these ids is therefore 14 higher here than
   * there.
   */
  public static final int[] StyleableV = new int[] {
      16843039, 16843040, 16843840, 2130968649,
      2130968663, 2130968664, 2130968665, 2130968666,
      2130968667, 2130968669, 2130968670, 2130968671,
      2130968672, 2130969041, 2130969221, 2130969222,
      2130969223, 2130969353, 2130969355, 2130969356,
      2130969359, 2130969423, 2130969431, 2130969435
  };
  /**
   * A single id, readable only at position 0.
   */
  public static final int[] Styleablet0 = new int[] {
      2130968618
  };
  public static final int[] Styleableu0 = new int[] {
      2130969393, 2130969434
  };
  /**
   * Thirteen ids. Positions 8 to 12 hold 2130968840, 2130968841, 2130968843, 2130968844 and
   * 2130968846. Styleablec5 also lists 2130968842 and 2130968845 among these, so 2130968843 is at
   * 3 there but at 10 here.
   */
  public static final int[] Styleablev0 = new int[] {
      16843071, 16843072, 2130968712, 2130968713,
      2130968714, 2130968716, 2130968717, 2130968718,
      2130968840, 2130968841, 2130968843, 2130968844,
      2130968846
  };
  public static final int[] Styleablew0 = new int[] {
      16843016, 2130968722, 2130968723, 2130968724
  };
  /**
   * Forty-two ids: seven eight-digit then thirty-five ten-digit, so the first ten-digit entry,
   * 2130968728, is at position 7.
   */
  public static final int[] Styleablex0 = new int[] {
      16842804, 16842901, 16842904, 16842923,
      16843039, 16843087, 16843237, 2130968728,
      2130968729, 2130968733, 2130968734, 2130968737,
      2130968738, 2130968739, 2130968741, 2130968742,
      2130968743, 2130968744, 2130968745, 2130968746,
      2130968747, 2130968752, 2130968753, 2130968754,
      2130968756, 2130968764, 2130968765, 2130968766,
      2130968767, 2130968768, 2130968769, 2130968770,
      2130968944, 2130969052, 2130969066, 2130969070,
      2130969406, 2130969423, 2130969431, 2130969441,
      2130969582, 2130969592
  };
  /**
   * Seven ids. 2130969421 is at position 4 here and 2 in Styleableg3; 2130969454 is at 6 here and
   * 3 there.
   */
  public static final int[] Styleablen1 = new int[] {
      2130968727, 2130968748, 2130968749, 2130968750,
      2130969421, 2130969453, 2130969454
  };
  public static final int[] Styleableo1 = new int[] {
      2130969078, 2130969080, 2130969081
  };
  public static final int[] Styleablep1 = new int[] {
      2130968760, 2130968763
  };
  public static final int[] Styleables1 = new int[] {
      2130968761, 2130969253, 2130969422
  };
  /**
   * Twenty-four ten-digit ids, positions 0 to 23.
   */
  public static final int[] Styleablew1 = new int[] {
      2130968775, 2130968776, 2130968777, 2130968847,
      2130968958, 2130968959, 2130968960, 2130968961,
      2130968962, 2130968963, 2130968964, 2130968965,
      2130968973, 2130969036, 2130969276, 2130969411,
      2130969413, 2130969487, 2130969616, 2130969618,
      2130969619, 2130969626, 2130969629, 2130969632
  };
  public static final int[] Styleablex1 = new int[] {
      2130969135, 2130969136
  };
  public static final int[] Styleabley1 = new int[] {
      16843173, 16843551, 16844359, 2130968619,
      2130969120
  };
  public static final int[] Styleablez1 = new int[] {
      16843015, 2130968701, 2130968710, 2130968711
  };
  /**
   * 109 ids, positions 0 to 108. Twenty-seven eight-digit values fill positions 0 to 26, so the
   * ten-digit band opens with 2130968624 at 27. StyleableD1 repeats most of these values but
   * places two more eight-digit ones after 16843072, so 16843551 is at 13 here and at 15 there.
   */
  public static final int[] StyleableA1 = new int[] {
      16842948, 16842960, 16842972, 16842996,
      16842997, 16842999, 16843000, 16843001,
      16843002, 16843039, 16843040, 16843071,
      16843072, 16843551, 16843552, 16843553,
      16843554, 16843555, 16843556, 16843557,
      16843558, 16843559, 16843560, 16843701,
      16843702, 16843770, 16843840, 2130968624,
      2130968658, 2130968659, 2130968660, 2130968721,
      2130968830, 2130968908, 2130969005, 2130969006,
      2130969007, 2130969008, 2130969009, 2130969010,
      2130969011, 2130969012, 2130969013, 2130969014,
      2130969015, 2130969016, 2130969017, 2130969019,
      2130969020, 2130969021, 2130969022, 2130969023,
      2130969137, 2130969138, 2130969139, 2130969140,
      2130969141, 2130969142, 2130969143, 2130969144,
      2130969145, 2130969146, 2130969147, 2130969148,
      2130969149, 2130969150, 2130969151, 2130969152,
      2130969153, 2130969154, 2130969155, 2130969156,
      2130969157, 2130969158, 2130969159, 2130969160,
      2130969161, 2130969162, 2130969163, 2130969164,
      2130969165, 2130969166, 2130969167, 2130969168,
      2130969169, 2130969170, 2130969171, 2130969172,
      2130969173, 2130969174, 2130969175, 2130969176,
      2130969177, 2130969178, 2130969180, 2130969181,
      2130969182, 2130969183, 2130969184, 2130969185,
      2130969186, 2130969187, 2130969326, 2130969327,
      2130969368, 2130969375, 2130969657, 2130969659,
      2130969672
  };
  /**
   * Ninety ids with fourteen eight-digit values first. The value 2130968658 shows how positions
   * drift between arrays: it is at 14 here, 28 in StyleableA1, 30 in StyleableD1 and 9 in
   * Styleablex2.
   */
  public static final int[] StyleableB1 = new int[] {
      16842948, 16842965, 16842966, 16842967,
      16842968, 16842969, 16842972, 16843039,
      16843040, 16843071, 16843072, 16843699,
      16843700, 16843840, 2130968658, 2130968659,
      2130968660, 2130968721, 2130968827, 2130968830,
      2130969005, 2130969006, 2130969007, 2130969008,
      2130969009, 2130969010, 2130969011, 2130969012,
      2130969013, 2130969014, 2130969015, 2130969016,
      2130969017, 2130969019, 2130969020, 2130969021,
      2130969022, 2130969023, 2130969129, 2130969137,
      2130969138, 2130969139, 2130969140, 2130969141,
      2130969142, 2130969143, 2130969144, 2130969145,
      2130969146, 2130969147, 2130969148, 2130969149,
      2130969150, 2130969151, 2130969152, 2130969153,
      2130969154, 2130969155, 2130969156, 2130969157,
      2130969158, 2130969159, 2130969160, 2130969161,
      2130969162, 2130969163, 2130969164, 2130969165,
      2130969166, 2130969167, 2130969168, 2130969169,
      2130969170, 2130969171, 2130969172, 2130969173,
      2130969174, 2130969175, 2130969176, 2130969177,
      2130969178, 2130969180, 2130969181, 2130969182,
      2130969183, 2130969184, 2130969185, 2130969186,
      2130969187, 2130969190
  };
  public static final int[] StyleableC1 = new int[] {
      2130968832, 2130969379
  };
  /**
   * 111 ids, positions 0 to 110. It inserts 16843189 and 16843190 at positions 13 and 14 among
   * values that StyleableA1 also lists. Every shared value after them therefore sits at least two
   * places later here than in StyleableA1; for example, 2130968908 is at 36 here and 33 there.
   */
  public static final int[] StyleableD1 = new int[] {
      16842948, 16842960, 16842972, 16842996,
      16842997, 16842999, 16843000, 16843001,
      16843002, 16843039, 16843040, 16843071,
      16843072, 16843189, 16843190, 16843551,
      16843552, 16843553, 16843554, 16843555,
      16843556, 16843557, 16843558, 16843559,
      16843560, 16843701, 16843702, 16843770,
      16843840, 2130968624, 2130968658, 2130968659,
      2130968660, 2130968721, 2130968830, 2130968892,
      2130968908, 2130969005, 2130969006, 2130969007,
      2130969008, 2130969009, 2130969010, 2130969011,
      2130969012, 2130969013, 2130969014, 2130969015,
      2130969016, 2130969017, 2130969019, 2130969020,
      2130969021, 2130969022, 2130969023, 2130969137,
      2130969138, 2130969139, 2130969140, 2130969141,
      2130969142, 2130969143, 2130969144, 2130969145,
      2130969146, 2130969147, 2130969148, 2130969149,
      2130969150, 2130969151, 2130969152, 2130969153,
      2130969154, 2130969155, 2130969156, 2130969157,
      2130969158, 2130969159, 2130969160, 2130969161,
      2130969162, 2130969163, 2130969164, 2130969165,
      2130969166, 2130969167, 2130969168, 2130969169,
      2130969170, 2130969171, 2130969172, 2130969173,
      2130969174, 2130969175, 2130969176, 2130969177,
      2130969178, 2130969180, 2130969181, 2130969182,
      2130969183, 2130969184, 2130969185, 2130969186,
      2130969187, 2130969326, 2130969327, 2130969368,
      2130969375, 2130969657, 2130969659
  };
  public static final int[] StyleableE1 = new int[] {
      2130969119, 2130969485
  };
  public static final int[] StyleableF1 = new int[] {
      16842931, 2130969132, 2130969133, 2130969134,
      2130969179, 2130969188, 2130969189
  };
  /**
   * Nine ids: 2130968631 at position 0, then 2130968872 to 2130968880 without 2130968878. So
   * 2130968877 is at 6 and the next value, 2130968879, is at 7.
   */
  public static final int[] StyleableG1 = new int[] {
      2130968631, 2130968872, 2130968873, 2130968874,
      2130968875, 2130968876, 2130968877, 2130968879,
      2130968880
  };
  public static final int[] StyleableH1 = new int[] {
      2130968629, 2130968630, 2130968657, 2130968783,
      2130968913, 2130969040, 2130969461, 2130969594
  };
  public static final int[] StyleableI1 = new int[] {
      2130968928
  };
  public static final int[] StyleableJ1 = new int[] {
      2130968774, 2130968928, 2130968966, 2130968967,
      2130969052, 2130969441, 2130969445
  };
  public static final int[] StyleableK1 = new int[] {
      2130968661, 2130968662
  };
  /**
   * Seventeen ids. Position 0 holds 16842766, which also opens Styleableg3, Styleablep4,
   * Styleablej5 and Styleablew6 and is second in Styleableq4.
   */
  public static final int[] StyleableN1 = new int[] {
      16842766, 2130968649, 2130968650, 2130968676,
      2130968928, 2130968944, 2130968981, 2130968982,
      2130969052, 2130969064, 2130969275, 2130969388,
      2130969406, 2130969423, 2130969431, 2130969441,
      2130969665
  };
  /**
   * One id, 2130968661, which is also at position 0 of StyleableK1, the two-entry array just
   * above.
   */
  public static final int[] Styleabled2 = new int[] {
      2130968661
  };
  public static final int[] Styleablef2 = new int[] {
      2130969109, 2130969199
  };
  /**
   * Seven ids, 2130969026 to 2130969032 with no value skipped, so in this array position equals id
   * minus 2130969026; 2130969030 is at 4. Adding any other id would break that match.
   */
  public static final int[] Styleableg2 = new int[] {
      2130969026, 2130969027, 2130969028, 2130969029,
      2130969030, 2130969031, 2130969032
  };
  /**
   * Ten ids, five eight-digit then five ten-digit. 2130969034 is at position 7 here, 13 in
   * Styleableg6 and 17 in StyleableD.
   */
  public static final int[] Styleableh2 = new int[] {
      16844082, 16844083, 16844095, 16844143,
      16844144, 2130969024, 2130969033, 2130969034,
      2130969035, 2130969664
  };
  public static final int[] Styleablei2 = new int[] {
      16843017, 16843264, 2130969038
  };
  /**
   * Three ids. Styleablen2 just below holds the same first and last values without 16842960, so
   * 16842961 is at position 2 here and 1 there.
   */
  public static final int[] Styleablem2 = new int[] {
      16842755, 16842960, 16842961
  };
  public static final int[] Styleablen2 = new int[] {
      16842755, 16842961
  };
  /**
   * Twelve ids, all in the eight-digit band, positions 0 to 11.
   */
  public static final int[] Styleableo2 = new int[] {
      16843165, 16843166, 16843169, 16843170,
      16843171, 16843172, 16843265, 16843275,
      16844048, 16844049, 16844050, 16844051
  };
  public static final int[] Styleablep2 = new int[] {
      16843173, 16844052
  };
  public static final int[] Styleableq2 = new int[] {
      2130968621, 2130968695, 2130968848, 2130968869,
      2130969351, 2130969407, 2130969408, 2130969410,
      2130969674
  };
  /**
   * Seven ids that also appear, in this order, at positions 14 to 20 of StyleableV. Position 3
   * here, 2130969353, is 17 there.
   */
  public static final int[] Styleabler2 = new int[] {
      2130969221, 2130969222, 2130969223, 2130969353,
      2130969355, 2130969356, 2130969359
  };
  /**
   * Eighteen ids, with twelve eight-digit values first, from 16843551 to 16843840. StyleableV7
   * holds eleven of them, every one except 16843551, so a value at position p here, for p from 1
   * to 11, is at p minus 1 in StyleableV7.
   */
  public static final int[] Styleables2 = new int[] {
      16843551, 16843552, 16843553, 16843554,
      16843555, 16843556, 16843557, 16843558,
      16843559, 16843560, 16843770, 16843840,
      2130968871, 2130969039, 2130969326, 2130969328,
      2130969657, 2130969659
  };
  /**
   * Twenty ids whose first sixteen match Styleablev2 entry for entry. The last four differ:
   * 2130969676 to 2130969679 here against 2130969675 to 2130969678 there, so 2130969676 is at 16
   * here and 17 there.
   */
  public static final int[] Styleablet2 = new int[] {
      16843551, 16843554, 16843555, 16843556,
      16843557, 16843558, 16843559, 16843560,
      16843770, 16843840, 2130968871, 2130969039,
      2130969326, 2130969328, 2130969657, 2130969659,
      2130969676, 2130969677, 2130969678, 2130969679
  };
  public static final int[] Styleableu2 = new int[] {
      2130968871, 2130968908, 2130969039, 2130969117,
      2130969328, 2130969368, 2130969370, 2130969371,
      2130969372, 2130969373, 2130969455, 2130969657
  };
  /**
   * The same length as Styleablet2, twenty entries, and only positions 16 to 19 differ between the
   * two.
   */
  public static final int[] Styleablev2 = new int[] {
      16843551, 16843554, 16843555, 16843556,
      16843557, 16843558, 16843559, 16843560,
      16843770, 16843840, 2130968871, 2130969039,
      2130969326, 2130969328, 2130969657, 2130969659,
      2130969675, 2130969676, 2130969677, 2130969678
  };
  public static final int[] Styleablew2 = new int[] {
      2130969039, 2130969328, 2130969329, 2130969330,
      2130969344, 2130969346, 2130969347, 2130969661,
      2130969662, 2130969663
  };
  /**
   * Sixty-seven ids: nine eight-digit then fifty-eight ten-digit, positions 0 to 66. That is long
   * enough for an index of 55 but not for anything from 67 up.
   */
  public static final int[] Styleablex2 = new int[] {
      16842948, 16842996, 16842997, 16842999,
      16843000, 16843001, 16843002, 16843701,
      16843702, 2130968658, 2130968659, 2130968660,
      2130968721, 2130968830, 2130969137, 2130969138,
      2130969139, 2130969140, 2130969141, 2130969142,
      2130969143, 2130969144, 2130969145, 2130969146,
      2130969147, 2130969148, 2130969149, 2130969150,
      2130969151, 2130969152, 2130969153, 2130969154,
      2130969155, 2130969156, 2130969157, 2130969158,
      2130969159, 2130969160, 2130969161, 2130969162,
      2130969163, 2130969164, 2130969165, 2130969166,
      2130969167, 2130969169, 2130969170, 2130969171,
      2130969172, 2130969173, 2130969174, 2130969175,
      2130969176, 2130969177, 2130969178, 2130969180,
      2130969181, 2130969182, 2130969183, 2130969184,
      2130969185, 2130969186, 2130969187, 2130969274,
      2130969278, 2130969283, 2130969287
  };
  public static final int[] Styleabley2 = new int[] {
      16842927, 16842948, 16843046, 16843047,
      16843048, 2130968897, 2130968902, 2130969279,
      2130969440
  };
  public static final int[] Styleablez2 = new int[] {
      16842931, 16842996, 16842997, 16843137
  };
  public static final int[] StyleableA2 = new int[] {
      2130969075, 2130969079
  };
  public static final int[] StyleableB2 = new int[] {
      16843436, 16843437
  };
  public static final int[] StyleableC2 = new int[] {
      2130968642, 2130968643, 2130968644, 2130968645
  };
  public static final int[] StyleableD2 = new int[] {
      2130969225, 2130969226, 2130969227, 2130969228,
      2130969229, 2130969230
  };
  public static final int[] StyleableE2 = new int[] {
      16843296, 16843916, 2130969448, 2130969449,
      2130969450, 2130969451
  };
  /**
   * Twenty-two ids. 2130968928 is at position 9 here. Its values 16843191 to 16843194 are at 1 to
   * 4 here but at 0 to 3 in Styleableu3.
   */
  public static final int[] StyleableL2 = new int[] {
      16842964, 16843191, 16843192, 16843193,
      16843194, 16843237, 2130968649, 2130968650,
      2130968857, 2130968928, 2130969065, 2130969067,
      2130969068, 2130969069, 2130969071, 2130969072,
      2130969406, 2130969423, 2130969431, 2130969488,
      2130969489, 2130969631
  };
  public static final int[] Styleableg3 = new int[] {
      16842766, 2130968726, 2130969421, 2130969454
  };
  /**
   * Ten ids ending with 2130969692. Even values this large stay below Integer.MAX_VALUE,
   * 2147483647, so every entry fits an int literal without overflow.
   */
  public static final int[] Styleablel3 = new int[] {
      16843277, 2130968881, 2130968882, 2130968883,
      2130968884, 2130969341, 2130969395, 2130969690,
      2130969691, 2130969692
  };
  public static final int[] Styleableu3 = new int[] {
      16843191, 16843192, 16843193, 16843194,
      2130969090, 2130969102, 2130969103, 2130969110,
      2130969111, 2130969115
  };
  public static final int[] StyleableF3 = new int[] {
      16843237, 2130968715, 2130968728, 2130968730,
      2130968731, 2130968732, 2130968733, 2130969406,
      2130969423, 2130969431, 2130969479, 2130969488,
      2130969489
  };
  /**
   * Eleven ids. 16843015, 2130968701 and 2130968710 also appear in Styleablez1, at positions 0, 1
   * and 2 there but at 0, 1 and 5 here.
   */
  public static final int[] StyleableG3 = new int[] {
      16843015, 2130968701, 2130968703, 2130968705,
      2130968706, 2130968710, 2130968720, 2130968735,
      2130968945, 2130968952, 2130969667
  };
  public static final int[] StyleableR3 = new int[] {
      2130969480, 2130969481
  };
  public static final int[] StyleableS3 = new int[] {
      2130968898, 2130968900, 2130968901, 2130968903,
      2130969127
  };
  /**
   * Two ids, 2130968710 and 2130969667. The second is also the only entry of StyleableC5 and the
   * last entry of StyleableG3.
   */
  public static final int[] StyleableT3 = new int[] {
      2130968710, 2130969667
  };
  public static final int[] StyleableW3 = new int[] {
      2130969423, 2130969431
  };
  public static final int[] StyleableZ3 = new int[] {
      2130969597, 2130969598, 2130969599, 2130969649,
      2130969650, 2130969651
  };
  /**
   * Styleablea4 and Styleablee4 share their last two values, 16844159 and 2130969198, at positions
   * 1 and 2, and differ only at position 0.
   */
  public static final int[] Styleablea4 = new int[] {
      16843958, 16844159, 2130969198
  };
  public static final int[] Styleablee4 = new int[] {
      16842804, 16844159, 2130969198
  };
  public static final int[] Styleablei4 = new int[] {
      2130968762, 2130969118
  };
  public static final int[] Styleablej4 = new int[] {
      2130969217, 2130969219, 2130969335, 2130969497,
      2130969617
  };
  public static final int[] Styleablep4 = new int[] {
      16842766, 16842960, 16843156, 16843230,
      16843231, 16843232
  };
  /**
   * Twenty-three ids with thirteen eight-digit values first, so the first ten-digit value,
   * 2130968589, is at position 13.
   */
  public static final int[] Styleableq4 = new int[] {
      16842754, 16842766, 16842960, 16843014,
      16843156, 16843230, 16843231, 16843233,
      16843234, 16843235, 16843236, 16843237,
      16843375, 2130968589, 2130968609, 2130968611,
      2130968620, 2130968833, 2130969071, 2130969072,
      2130969343, 2130969438, 2130969639
  };
  public static final int[] Styleabler4 = new int[] {
      16842926, 16843052, 16843053, 16843054,
      16843055, 16843056, 16843057, 2130969387,
      2130969490
  };
  public static final int[] Styleables4 = new int[] {
      2130969288, 2130969289, 2130969290, 2130969291,
      2130969292, 2130969293
  };
  public static final int[] Styleablet4 = new int[] {
      2130968624, 2130968908, 2130969325, 2130969327,
      2130969368, 2130969657
  };
  public static final int[] Styleableu4 = new int[] {
      2130969345, 2130969348
  };
  public static final int[] Styleablev4 = new int[] {
      2130968627, 2130968870, 2130969129, 2130969294,
      2130969326, 2130969442
  };
  public static final int[] Styleablew4 = new int[] {
      2130968885, 2130969130
  };
  public static final int[] Styleablex4 = new int[] {
      2130969539, 2130969540, 2130969541
  };
  public static final int[] Styleabley4 = new int[] {
      16843093, 16843097, 16843173, 2130969220,
      2130969423
  };
  public static final int[] Styleablez4 = new int[] {
      2130968649, 2130968928, 2130969088, 2130969089,
      2130969094, 2130969095, 2130969099, 2130969100,
      2130969101, 2130969113, 2130969114, 2130969115,
      2130969123, 2130969280
  };
  public static final int[] StyleableA4 = new int[] {
      2130969045, 2130969097, 2130969282, 2130969353,
      2130969359
  };
  /**
   * Thirty-five ids, positions 0 to 34, with four eight-digit values first.
   */
  public static final int[] StyleableB4 = new int[] {
      16842931, 16842964, 16842973, 16843039,
      2130968679, 2130968900, 2130968901, 2130968919,
      2130968928, 2130969045, 2130969089, 2130969091,
      2130969093, 2130969094, 2130969095, 2130969096,
      2130969101, 2130969102, 2130969103, 2130969104,
      2130969105, 2130969106, 2130969107, 2130969108,
      2130969112, 2130969115, 2130969116, 2130969280,
      2130969423, 2130969431, 2130969491, 2130969492,
      2130969493, 2130969494, 2130969640
  };
  public static final int[] StyleableC4 = new int[] {
      2130968759, 2130969538
  };
  public static final int[] StyleableD4 = new int[] {
      2130968905, 2130968906, 2130968907, 2130969197,
      2130969270, 2130969277, 2130969331, 2130969339,
      2130969349, 2130969641, 2130969642, 2130969643
  };
  public static final int[] StyleableE4 = new int[] {
      16843126, 16843465, 2130969350
  };
  public static final int[] StyleableF4 = new int[] {
      2130969476
  };
  public static final int[] StyleableG4 = new int[] {
      16842972, 16843551, 2130969168, 2130969326,
      2130969672
  };
  public static final int[] StyleableH4 = new int[] {
      2130969253
  };
  public static final int[] StyleableJ4 = new int[] {
      2130969285, 2130969668
  };
  public static final int[] StyleableK4 = new int[] {
      2130969352, 2130969358
  };
  public static final int[] StyleableL4 = new int[] {
      16842948, 16842987, 16842993, 2130968983,
      2130968984, 2130968985, 2130968986, 2130968987,
      2130969131, 2130969405, 2130969460, 2130969467
  };
  public static final int[] StyleableM4 = new int[] {
      2130969083
  };
  public static final int[] StyleableN4 = new int[] {
      2130968668
  };
  public static final int[] StyleableP4 = new int[] {
      16842804, 16843087, 16843088, 2130968886,
      2130968888, 2130968928, 2130969037, 2130969053,
      2130969335, 2130969488, 2130969489, 2130969615
  };
  /**
   * Twenty-seven ids, with seven eight-digit values at positions 0 to 6 and the ten-digit ones
   * from 7 to 26.
   */
  public static final int[] StyleableQ4 = new int[] {
      16842804, 16842970, 16843039, 16843087,
      16843088, 16843296, 16843364, 2130968622,
      2130968623, 2130968633, 2130968764, 2130968825,
      2130968887, 2130969042, 2130969045, 2130969053,
      2130969073, 2130969128, 2130969391, 2130969392,
      2130969414, 2130969415, 2130969416, 2130969495,
      2130969504, 2130969666, 2130969673
  };
  public static final int[] StyleableR4 = new int[] {
      2130968852, 2130968853, 2130968854, 2130968855,
      2130968856, 2130968858, 2130968859, 2130968860,
      2130968861, 2130968862
  };
  public static final int[] Styleablec5 = new int[] {
      2130968840, 2130968841, 2130968842, 2130968843,
      2130968844, 2130968845, 2130968846, 2130969423,
      2130969431, 2130969488, 2130969489
  };
  public static final int[] Styleabled5 = new int[] {
      16843039, 16843040, 16843840, 2130968649,
      2130968663, 2130968851, 2130969423, 2130969431
  };
  public static final int[] Styleablej5 = new int[] {
      16842766, 16842788, 16843078, 16843486,
      16843487, 2130969043, 2130969044, 2130969121,
      2130969122, 2130969286, 2130969595, 2130969596,
      2130969600, 2130969601, 2130969602, 2130969606,
      2130969607, 2130969608, 2130969612, 2130969645,
      2130969646, 2130969647, 2130969652
  };
  public static final int[] Styleablek5 = new int[] {
      2130969457, 2130969458, 2130969459
  };
  public static final int[] Styleablel5 = new int[] {
      16843039, 2130968610, 2130968625, 2130968646,
      2130968649, 2130968650, 2130968928, 2130969271,
      2130969423, 2130969431
  };
  public static final int[] Styleablew5 = new int[] {
      16842930, 16843126, 16843131, 16843362,
      2130969382
  };
  public static final int[] Styleablex5 = new int[] {
      16842960, 2130968831
  };
  public static final int[] Styleabley5 = new int[] {
      16843036, 16843156, 16843157, 16843158,
      16843532, 16843533
  };
  public static final int[] Styleablez5 = new int[] {
      16843161
  };
  public static final int[] StyleableA5 = new int[] {
      2130968889
  };
  public static final int[] StyleableB5 = new int[] {
      16843044, 16843045, 16843074, 2130969443,
      2130969464, 2130969505, 2130969506, 2130969508,
      2130969603, 2130969604, 2130969605, 2130969644,
      2130969654, 2130969655
  };
  public static final int[] StyleableC5 = new int[] {
      2130969667
  };
  public static final int[] StyleableD5 = new int[] {
      16842754, 16842994, 16843087
  };
  /**
   * Twenty-seven ids from 2130969509 to 2130969537. Position equals id minus 2130969509 only up to
   * 2130969530 at 21. From 2130969532 on, positions trail that difference by one, and from
   * 2130969535 on by two, so 2130969537 is at 26, not 28.
   */
  public static final int[] StyleableE5 = new int[] {
      2130969509, 2130969510, 2130969511, 2130969512,
      2130969513, 2130969514, 2130969515, 2130969516,
      2130969517, 2130969518, 2130969519, 2130969520,
      2130969521, 2130969522, 2130969523, 2130969524,
      2130969525, 2130969526, 2130969527, 2130969528,
      2130969529, 2130969530, 2130969532, 2130969533,
      2130969535, 2130969536, 2130969537
  };
  /**
   * Sixteen ids: twelve eight-digit values first, then four ten-digit ones at positions 12 to 15.
   */
  public static final int[] Styleableg6 = new int[] {
      16842901, 16842902, 16842903, 16842904,
      16842906, 16842907, 16843105, 16843106,
      16843107, 16843108, 16843692, 16844165,
      2130969025, 2130969034, 2130969542, 2130969591
  };
  public static final int[] Styleableu6 = new int[] {
      2130969586
  };
  /**
   * Seventy-two ids, positions 0 to 71. An index of 71 reads the last entry, 2130969503, and 72 or
   * more throws.
   */
  public static final int[] Styleablew6 = new int[] {
      16842766, 16842906, 16843039, 16843071,
      16843088, 16843095, 16843098, 2130968684,
      2130968685, 2130968686, 2130968687, 2130968688,
      2130968689, 2130968690, 2130968691, 2130968692,
      2130968693, 2130968694, 2130968863, 2130968864,
      2130968865, 2130968866, 2130968867, 2130968868,
      2130968934, 2130968935, 2130968936, 2130968937,
      2130968938, 2130968939, 2130968940, 2130968941,
      2130968946, 2130968947, 2130968948, 2130968949,
      2130968950, 2130968951, 2130968953, 2130968954,
      2130968957, 2130969047, 2130969048, 2130969049,
      2130969050, 2130969056, 2130969057, 2130969058,
      2130969059, 2130969363, 2130969364, 2130969365,
      2130969366, 2130969367, 2130969376, 2130969377,
      2130969378, 2130969384, 2130969385, 2130969386,
      2130969423, 2130969431, 2130969469, 2130969470,
      2130969471, 2130969472, 2130969473, 2130969474,
      2130969475, 2130969501, 2130969502, 2130969503
  };
  public static final int[] StyleableP7 = new int[] {
      16842804, 2130968942, 2130968943
  };
  /**
   * Thirty ids. 2130968834 to 2130968839 sit at positions 5 to 10 here and at 3 to 8 in
   * Styleablea.
   */
  public static final int[] StyleableT7 = new int[] {
      16842927, 16843072, 2130968702, 2130968772,
      2130968773, 2130968834, 2130968835, 2130968836,
      2130968837, 2130968838, 2130968839, 2130969216,
      2130969218, 2130969272, 2130969280, 2130969333,
      2130969334, 2130969382, 2130969496, 2130969498,
      2130969499, 2130969616, 2130969620, 2130969621,
      2130969622, 2130969623, 2130969624, 2130969625,
      2130969627, 2130969628
  };
  public static final int[] StyleableU7 = new int[] {
      16842804, 16842904, 16842965, 16842998,
      16843071, 16843072, 16843087, 2130968649
  };
  public static final int[] StyleableV7 = new int[] {
      16843552, 16843553, 16843554, 16843555,
      16843556, 16843557, 16843558, 16843559,
      16843560, 16843770, 16843840
  };
  /**
   * Eleven ids with 16842960 at position 0, a value also first in Styleablei, Styleablex5 and
   * Styleableb8.
   */
  public static final int[] StyleableW7 = new int[] {
      16842960, 2130968639, 2130968828, 2130968829,
      2130968923, 2130969130, 2130969323, 2130969368,
      2130969468, 2130969656, 2130969658
  };
  /**
   * Five ids. 2130968831, at position 0 here, is the second entry of Styleablex5.
   */
  public static final int[] StyleableX7 = new int[] {
      2130968831, 2130969400, 2130969401, 2130969402,
      2130969403
  };
  public static final int[] StyleableY7 = new int[] {
      16842752, 16842970, 2130969354, 2130969357,
      2130969593
  };
  /**
   * Three ids. 2130968649 and 2130968650 are at positions 1 and 2 here and at 6 and 7 in
   * StyleableL2.
   */
  public static final int[] StyleableZ7 = new int[] {
      16842964, 2130968649, 2130968650
  };
  /**
   * A single id, 16842948. It is also first in StyleableA1, StyleableB1, StyleableD1, Styleablex2
   * and StyleableL4 and second in Styleabley2, so 0 reads it from this array and from those five.
   */
  public static final int[] Styleablea8 = new int[] {
      16842948
  };
  /**
   * Three ids. 16842994, at position 1 here, is at position 0 of Styleableg and at position 1 of
   * StyleableD5.
   */
  public static final int[] Styleableb8 = new int[] {
      16842960, 16842994, 16842995
  };
}
