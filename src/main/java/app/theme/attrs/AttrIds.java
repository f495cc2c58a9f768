package app.theme.attrs;

/**
 * AttrIds - attribute resource ids and the indices into their arrays
 */
public final class AttrIds {

    /* attr group indices */
    public static final int
        attrIndex0A = 0,
        attrIndex0B = 0,
        attrIndex0C = 0,
        attrIndex0D = 0,

        attrIndex1A = 1,
        attrIndex1B = 1,
        attrIndex1C = 1,

        attrIndex2A = 2,
        attrIndex2B = 2,
        attrIndex2C = 2,
        attrIndex2D = 2,

        attrIndex3A = 3,
        attrIndex3B = 3,
        attrIndex3C = 3,
        attrIndex3D = 3,

        attrIndex4  = 4,
        attrIndex4B = 4,
        attrIndex5A = 5,
        attrIndex5B = 5,
        attrIndex6  = 6,
        attrIndex6B = 6,
        attrIndex7A = 7,
        attrIndex7B = 7,
        attrIndex8A = 8,
        attrIndex8B = 8,
        attrIndex9A = 9,
        attrIndex9B = 9,

        attrIndex10 = 10,
        attrIndex11 = 11,
        attrIndex12 = 12,
        attrIndex13 = 13,
        attrIndex14 = 14,
        attrIndex15 = 15,
        attrIndex16 = 16,
        attrIndex17 = 17,
        attrIndex18 = 18,
        attrIndex19 = 19,

        attrIndex20 = 20,
        attrIndex21 = 21,
        attrIndex22 = 22,
        attrIndex23 = 23,
        attrIndex24 = 24,
        attrIndex25 = 25,
        attrIndex26 = 26,
        attrIndex27 = 27,
        attrIndex28 = 28,
        attrIndex29 = 29,

        attrIndex30 = 30,
        attrIndex31 = 31,
        attrIndex32 = 32,
        attrIndex33 = 33,
        attrIndex34 = 34,
        attrIndex35 = 35;

    /* attr IDs */
    public static final int[]
        // pair:       2 entries
        attrIdsPair = {
            16843534,
            2130969495,
        },

        // main:      36 entries
        attrIdsMain = {
            16842754,
            16842765,
            16842766,
            16842994,
            16843233,
            16843238,
            16843240,
            16843241,
            16843242,
            16843243,
            16843244,
            16843245,
            16843246,
            16843491,
            16844124,
            16844129,
            2130968627,
            2130968629,
            2130968890,
            2130968893,
            2130968938,
            2130968939,
            2130969017,
            2130969047,
            2130969052,
            2130969071,
            2130969097,
            2130969180,
            2130969395,
            2130969422,
            2130969494,
            2130969504,
            2130969521,
            2130969570,
            2130969682,
            2130969743,
        },

        // small:      4 entries
        attrIdsSmall = {
            16842994,
            16843049,
            16843050,
            2130968628,
        },

        // alt:        4 entries
        attrIdsAlt = {
            16843039,
            16843040,
            2130969337,
            2130969341,
        },

        // extra:     10 entries
        attrIdsExtra = {
            16843247,
            16843248,
            16843249,
            16843627,
            16843628,
            2130968905,
            2130969571,
            2130969572,
            2130969580,
            2130969581,
        };
}
