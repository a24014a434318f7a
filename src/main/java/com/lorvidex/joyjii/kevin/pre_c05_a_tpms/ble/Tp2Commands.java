/*
 * Maps a 16-bit integer command code to a fixed three-byte array whose first two bytes repeat the
 * code's high and low bytes and whose third byte is set per entry. A static initializer fills one
 * shared map once, when the class loads, and nothing in the class changes it afterwards. lookup is
 * the only way in: it hands back the stored array for a known code or null for any other.
 */
package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.ble;

import java.util.HashMap;

/**
 * Holds only static state and a static lookup, so callers use the class directly and never need an
 * instance.
 */
public class Tp2Commands {

  /**
   * Keyed by the boxed int code and filled only in the static block below; each value is the exact
   * array instance that lookup later returns.
   */
  private static HashMap<Integer, byte[]> commands = new HashMap<Integer, byte[]>();
  static {

    // Each entry follows the same layout, so for key 0x0101 the array is {0x01, 0x01, 0}: byte 0
    // equals (key >> 8) & 0xff, byte 1 equals key & 0xff, and byte 2 cannot be worked out from the
    // key and must be read from the table.
    commands.put(0x0101, new byte[]{(byte) 0x01, (byte) 0x01, 0});
    commands.put(0x0102, new byte[]{(byte) 0x01, (byte) 0x02, 0});
    commands.put(0x0103, new byte[]{(byte) 0x01, (byte) 0x03, 0});

    commands.put(0x0200, new byte[]{(byte) 0x02, (byte) 0x00, 0});
    commands.put(0x0400, new byte[]{(byte) 0x04, (byte) 0x00, 0});

    commands.put(0x0500, new byte[]{(byte) 0x05, (byte) 0x00, 0});
    // One of the entries whose third byte is not zero: lookup(0x0510) returns {0x05, 0x10, 1},
    // while its neighbour 0x0500 returns {0x05, 0x00, 0}.
    commands.put(0x0510, new byte[]{(byte) 0x05, (byte) 0x10, 1});
    commands.put(0x0520, new byte[]{(byte) 0x05, (byte) 0x20, 1});
    commands.put(0x0530, new byte[]{(byte) 0x05, (byte) 0x30, 0});
    commands.put(0x0540, new byte[]{(byte) 0x05, (byte) 0x40, 0});

    commands.put(0x0700, new byte[]{(byte) 0x07, (byte) 0x00, 0});
    commands.put(0x0710, new byte[]{(byte) 0x07, (byte) 0x10, 0});

    commands.put(0x0810, new byte[]{(byte) 0x08, (byte) 0x10, 1});
    commands.put(0x0910, new byte[]{(byte) 0x09, (byte) 0x10, 0});
    commands.put(0x0a10, new byte[]{(byte) 0x0a, (byte) 0x10, 1});

    commands.put(0x0b00, new byte[]{(byte) 0x0b, (byte) 0x00, 0});
    commands.put(0x0b10, new byte[]{(byte) 0x0b, (byte) 0x10, 0});

    commands.put(0x0c00, new byte[]{(byte) 0x0c, (byte) 0x00, 0});
    commands.put(0x0c10, new byte[]{(byte) 0x0c, (byte) 0x10, 0});
    // The third byte reaches 9 here, and again only at 0x2a10, so any code that reads byte 2 must
    // accept values well above 1.
    commands.put(0x0c11, new byte[]{(byte) 0x0c, (byte) 0x11, 9});
    commands.put(0x0c20, new byte[]{(byte) 0x0c, (byte) 0x20, 0});
    commands.put(0x0c21, new byte[]{(byte) 0x0c, (byte) 0x21, 1});
    commands.put(0x0c30, new byte[]{(byte) 0x0c, (byte) 0x30, 0});
    commands.put(0x0c31, new byte[]{(byte) 0x0c, (byte) 0x31, 1});

    commands.put(0x0d00, new byte[]{(byte) 0x0d, (byte) 0x00, 0});

    commands.put(0x0e00, new byte[]{(byte) 0x0e, (byte) 0x00, 0});
    commands.put(0x0e10, new byte[]{(byte) 0x0e, (byte) 0x10, 0});
    // The three 0x0eX1 codes are the only entries with a third byte of 3, while their 0x0eX0
    // partners keep 0.
    commands.put(0x0e11, new byte[]{(byte) 0x0e, (byte) 0x11, 3});
    commands.put(0x0e20, new byte[]{(byte) 0x0e, (byte) 0x20, 0});
    commands.put(0x0e21, new byte[]{(byte) 0x0e, (byte) 0x21, 3});
    commands.put(0x0e30, new byte[]{(byte) 0x0e, (byte) 0x30, 0});
    commands.put(0x0e31, new byte[]{(byte) 0x0e, (byte) 0x31, 3});

    commands.put(0x1000, new byte[]{(byte) 0x10, (byte) 0x00, 0});
    // This key is put again further down with identical bytes; HashMap.put replaces the earlier
    // value, so the map keeps a single 0x1310 entry and lookup returns the array stored by the
    // later call.
    commands.put(0x1310, new byte[]{(byte) 0x13, (byte) 0x10, 0});
    commands.put(0x1010, new byte[]{(byte) 0x10, (byte) 0x10, 0});
    commands.put(0x1110, new byte[]{(byte) 0x11, (byte) 0x10, 0});
    commands.put(0x1120, new byte[]{(byte) 0x11, (byte) 0x20, 0});
    commands.put(0x1130, new byte[]{(byte) 0x11, (byte) 0x30, 0});

    commands.put(0x1300, new byte[]{(byte) 0x13, (byte) 0x00, 0});
    // The second put of 0x1310 wins, but because its bytes match the first one, lookup(0x1310)
    // still gives {0x13, 0x10, 0}.
    commands.put(0x1310, new byte[]{(byte) 0x13, (byte) 0x10, 0});
    commands.put(0x1320, new byte[]{(byte) 0x13, (byte) 0x20, 0});
    commands.put(0x1330, new byte[]{(byte) 0x13, (byte) 0x30, 0});

    commands.put(0x1400, new byte[]{(byte) 0x14, (byte) 0x00, 0});
    commands.put(0x1410, new byte[]{(byte) 0x14, (byte) 0x10, 0});
    commands.put(0x1420, new byte[]{(byte) 0x14, (byte) 0x20, 0});

    commands.put(0x1500, new byte[]{(byte) 0x15, (byte) 0x00, 0});

    commands.put(0x1510, new byte[]{(byte) 0x15, (byte) 0x10, 0});
    commands.put(0x1511, new byte[]{(byte) 0x15, (byte) 0x11, 1});

    commands.put(0x1520, new byte[]{(byte) 0x15, (byte) 0x20, 0});
    commands.put(0x1521, new byte[]{(byte) 0x15, (byte) 0x21, 1});

    commands.put(0x1530, new byte[]{(byte) 0x15, (byte) 0x30, 0});
    commands.put(0x1531, new byte[]{(byte) 0x15, (byte) 0x31, 1});

    commands.put(0x1600, new byte[]{(byte) 0x16, (byte) 0x00, 0});

    commands.put(0x1610, new byte[]{(byte) 0x16, (byte) 0x10, 0});
    commands.put(0x1611, new byte[]{(byte) 0x16, (byte) 0x11, 1});

    commands.put(0x1621, new byte[]{(byte) 0x16, (byte) 0x21, 1});

    commands.put(0x1631, new byte[]{(byte) 0x16, (byte) 0x31, 1});

    commands.put(0x1700, new byte[]{(byte) 0x17, (byte) 0x00, 0});

    commands.put(0x1710, new byte[]{(byte) 0x17, (byte) 0x10, 0});
    commands.put(0x1711, new byte[]{(byte) 0x17, (byte) 0x11, 0});
    commands.put(0x1712, new byte[]{(byte) 0x17, (byte) 0x12, 0});
    commands.put(0x1713, new byte[]{(byte) 0x17, (byte) 0x13, 0});
    commands.put(0x1714, new byte[]{(byte) 0x17, (byte) 0x14, 0});

    commands.put(0x1720, new byte[]{(byte) 0x17, (byte) 0x20, 0});
    commands.put(0x1721, new byte[]{(byte) 0x17, (byte) 0x21, 0});
    commands.put(0x1722, new byte[]{(byte) 0x17, (byte) 0x22, 0});
    commands.put(0x1723, new byte[]{(byte) 0x17, (byte) 0x23, 0});
    commands.put(0x1724, new byte[]{(byte) 0x17, (byte) 0x24, 0});

    commands.put(0x1730, new byte[]{(byte) 0x17, (byte) 0x30, 0});
    commands.put(0x1731, new byte[]{(byte) 0x17, (byte) 0x31, 0});
    commands.put(0x1732, new byte[]{(byte) 0x17, (byte) 0x32, 0});
    commands.put(0x1733, new byte[]{(byte) 0x17, (byte) 0x33, 0});
    commands.put(0x1734, new byte[]{(byte) 0x17, (byte) 0x34, 0});

    commands.put(0x1800, new byte[]{(byte) 0x18, (byte) 0x00, 0});

    commands.put(0x1810, new byte[]{(byte) 0x18, (byte) 0x10, 0});
    commands.put(0x1820, new byte[]{(byte) 0x18, (byte) 0x20, 0});
    commands.put(0x1830, new byte[]{(byte) 0x18, (byte) 0x30, 0});

    commands.put(0x1900, new byte[]{(byte) 0x19, (byte) 0x00, 0});
    commands.put(0x1910, new byte[]{(byte) 0x19, (byte) 0x10, 0});
    commands.put(0x1920, new byte[]{(byte) 0x19, (byte) 0x20, 0});

    commands.put(0x1a00, new byte[]{(byte) 0x1a, (byte) 0x00, 0});
    commands.put(0x1a10, new byte[]{(byte) 0x1a, (byte) 0x10, 0});
    commands.put(0x1a20, new byte[]{(byte) 0x1a, (byte) 0x20, 0});

    commands.put(0x1b00, new byte[]{(byte) 0x1b, (byte) 0x00, 0});
    commands.put(0x1b11, new byte[]{(byte) 0x1b, (byte) 0x11, 0});
    commands.put(0x1b12, new byte[]{(byte) 0x1b, (byte) 0x12, 0});

    commands.put(0x1b21, new byte[]{(byte) 0x1b, (byte) 0x21, 0});
    commands.put(0x1b22, new byte[]{(byte) 0x1b, (byte) 0x22, 0});
    commands.put(0x1b31, new byte[]{(byte) 0x1b, (byte) 0x31, 0});
    commands.put(0x1b32, new byte[]{(byte) 0x1b, (byte) 0x32, 0});

    commands.put(0x1c00, new byte[]{(byte) 0x1c, (byte) 0x00, 0});
    commands.put(0x1c10, new byte[]{(byte) 0x1c, (byte) 0x10, 0});
    commands.put(0x1c11, new byte[]{(byte) 0x1c, (byte) 0x11, 0});
    commands.put(0x1c20, new byte[]{(byte) 0x1c, (byte) 0x20, 0});
    commands.put(0x1c21, new byte[]{(byte) 0x1c, (byte) 0x21, 0});

    commands.put(0x1e00, new byte[]{(byte) 0x1e, (byte) 0x00, 0});

    // Third byte 2 appears only here, at 0x2410 and at 0xc010 to 0xc030; every other entry in the
    // 0x1e and 0x24 groups keeps 0.
    commands.put(0x1e10, new byte[]{(byte) 0x1e, (byte) 0x10, 2});

    commands.put(0x1f00, new byte[]{(byte) 0x1f, (byte) 0x00, 0});

    commands.put(0x2000, new byte[]{(byte) 0x20, (byte) 0x00, 0});

    commands.put(0x2010, new byte[]{(byte) 0x20, (byte) 0x10, 0});
    commands.put(0x2100, new byte[]{(byte) 0x21, (byte) 0x00, 0});
    commands.put(0x2110, new byte[]{(byte) 0x21, (byte) 0x10, 0});
    commands.put(0x2111, new byte[]{(byte) 0x21, (byte) 0x11, 0});
    commands.put(0x2120, new byte[]{(byte) 0x21, (byte) 0x20, 0});
    commands.put(0x2121, new byte[]{(byte) 0x21, (byte) 0x21, 0});
    // 0x2120 and 0x2121 are inserted a second time with the same bytes, so each still ends up as a
    // single map entry whose value matches the first insert.
    commands.put(0x2120, new byte[]{(byte) 0x21, (byte) 0x20, 0});
    commands.put(0x2121, new byte[]{(byte) 0x21, (byte) 0x21, 0});
    commands.put(0x2400, new byte[]{(byte) 0x24, (byte) 0x00, 0});
    commands.put(0x2410, new byte[]{(byte) 0x24, (byte) 0x10, 2});
    commands.put(0x2420, new byte[]{(byte) 0x24, (byte) 0x20, 0});
    commands.put(0x2430, new byte[]{(byte) 0x24, (byte) 0x30, 0});
    commands.put(0x2500, new byte[]{(byte) 0x25, (byte) 0x00, 0});

    commands.put(0x2600, new byte[]{(byte) 0x26, (byte) 0x00, 0});

    commands.put(0x2620, new byte[]{(byte) 0x26, (byte) 0x20, 0});

    commands.put(0x2700, new byte[]{(byte) 0x27, (byte) 0x00, 0});
    commands.put(0x2710, new byte[]{(byte) 0x27, (byte) 0x10, 0});
    commands.put(0x2720, new byte[]{(byte) 0x27, (byte) 0x20, 0});

    commands.put(0x2800, new byte[]{(byte) 0x28, (byte) 0x00, 0});
    commands.put(0x2820, new byte[]{(byte) 0x28, (byte) 0x20, 0});

    commands.put(0x2900, new byte[]{(byte) 0x29, (byte) 0x00, 0});
    commands.put(0x2910, new byte[]{(byte) 0x29, (byte) 0x10, 0});
    commands.put(0x2920, new byte[]{(byte) 0x29, (byte) 0x20, 0});
    commands.put(0x2930, new byte[]{(byte) 0x29, (byte) 0x30, 0});

    commands.put(0x2a00, new byte[]{(byte) 0x2a, (byte) 0x00, 0});
    commands.put(0x2a10, new byte[]{(byte) 0x2a, (byte) 0x10, 9});

    // The 0x5f codes are put in interleaved order (0x5f01, 0x5f10, 0x5f02, ...), which has no
    // effect because a HashMap lookup does not depend on insertion order.
    commands.put(0x5f01, new byte[]{(byte) 0x5f, (byte) 0x01, 0});
    commands.put(0x5f10, new byte[]{(byte) 0x5f, (byte) 0x10, 0});
    commands.put(0x5f02, new byte[]{(byte) 0x5f, (byte) 0x02, 0});
    commands.put(0x5f20, new byte[]{(byte) 0x5f, (byte) 0x20, 0});
    commands.put(0x5f03, new byte[]{(byte) 0x5f, (byte) 0x03, 0});
    commands.put(0x5f30, new byte[]{(byte) 0x5f, (byte) 0x30, 0});
    commands.put(0x7f7f, new byte[]{(byte) 0x7f, (byte) 0x7f, 0});

    // From here on the high byte is 0x80 or above, so (byte) 0xc0 holds the Java signed value -64
    // even though its bit pattern is 0xc0; a caller comparing it to an int must mask with & 0xff,
    // whereas the key 0xc000 stays a positive int (49152).
    commands.put(0xc000, new byte[]{(byte) 0xc0, (byte) 0x00, 0});
    commands.put(0xc010, new byte[]{(byte) 0xc0, (byte) 0x10, 2});
    commands.put(0xc020, new byte[]{(byte) 0xc0, (byte) 0x20, 2});
    commands.put(0xc030, new byte[]{(byte) 0xc0, (byte) 0x30, 2});

    commands.put(0xc100, new byte[]{(byte) 0xc1, (byte) 0x00, 0});

    commands.put(0xc110, new byte[]{(byte) 0xc1, (byte) 0x10, 0});
    commands.put(0xc111, new byte[]{(byte) 0xc1, (byte) 0x11, 0});

    commands.put(0xc120, new byte[]{(byte) 0xc1, (byte) 0x20, 0});
    commands.put(0xc121, new byte[]{(byte) 0xc1, (byte) 0x21, 0});

    commands.put(0xc130, new byte[]{(byte) 0xc1, (byte) 0x30, 0});
    commands.put(0xc131, new byte[]{(byte) 0xc1, (byte) 0x31, 0});

    // In the 0xcc group the third byte follows no pattern in the low byte: 0xccb2, 0xccb5 and
    // 0xccff hold 1, while 0xccfd and 0xccfe hold 0.
    commands.put(0xccb2, new byte[]{(byte) 0xcc, (byte) 0xb2, 1});
    commands.put(0xccb5, new byte[]{(byte) 0xcc, (byte) 0xb5, 1});
    commands.put(0xccfd, new byte[]{(byte) 0xcc, (byte) 0xfd, 0});
    commands.put(0xccfe, new byte[]{(byte) 0xcc, (byte) 0xfe, 0});
    commands.put(0xccff, new byte[]{(byte) 0xcc, (byte) 0xff, 1});
    commands.put(0xcd10, new byte[]{(byte) 0xcd, (byte) 0x10, 1});

    // 0xfe00 and the 0xaa codes come after the 0xcc group, again without affecting lookups; 0xaab1
    // is the only 0xaa entry whose third byte is 1.
    commands.put(0xfe00, new byte[]{(byte) 0xfe, (byte) 0x00, 0});
    commands.put(0xaa01, new byte[]{(byte) 0xaa, (byte) 0x01, 0});
    commands.put(0xaa02, new byte[]{(byte) 0xaa, (byte) 0x02, 0});
    commands.put(0xaa03, new byte[]{(byte) 0xaa, (byte) 0x03, 0});
    commands.put(0xaab1, new byte[]{(byte) 0xaa, (byte) 0xb1, 1});

  }

  /**
   * The int is boxed and looked up directly. Any code not listed above, such as 0x0300, returns
   * null, so callers must check for it before indexing. A known code returns the stored array
   * itself, so a caller that writes into it changes what every later lookup of that code sees.
   */
  public static byte[] lookup(int cmd){
    return commands.get(cmd);
  }
}
