/*
 * Builds a single table, once when the class is initialized, that maps string names to Android
 * resource ids, and answers two questions about it: whether a name is present and which id it maps
 * to. The static block fills the private Hashtable with image ids from R.drawable and audio ids
 * from R.raw side by side, so a returned id does not record its kind and the caller must pick the
 * matching loading call. Each public String constant holds exactly the text of its own field name,
 * so callers can pass a field instead of a typed literal to exists or lookup. Only the static
 * block writes to the table, so its contents stay fixed after initialization.
 */
package com.ixmetro.framework.Ui;

import com.openfeint.api.R;

import java.util.Hashtable;

/* maps resource names to their drawable and raw resource ids */
 public final class EpicImages {
  /**
   * Reports whether a name is present without throwing, so code that can tolerate an absent name
   * can test here before calling lookup. Matching uses String.equals and hashCode, so case and
   * whitespace count: exists("Shadow") is false while exists(shadow) is true. A null name goes to
   * Hashtable.containsKey, which throws NullPointerException instead of returning false. The table
   * never changes after initialization, so when this returns true, a later lookup with the same
   * name returns without throwing. The first call also triggers the class initializer, so that
   * call pays for filling the whole table.
   */
  public static boolean exists(String name) { return map.containsKey(name); }
  /**
   * Returns the boxed resource id for a name and treats an unknown name as an error, throwing an
   * unchecked exception rather than returning a sentinel such as zero or null. A normal return is
   * never null, so callers can unbox the result directly. The table mixes drawable and raw ids, so
   * the caller has to know from the name which kind of resource the id refers to.
   */
  public static Integer lookup(String name) { 
    // The cast is needed because the table is a raw Hashtable typed Object to Object. It cannot
    // fail here because the static block stores only Integer values. A null name makes
    // Hashtable.get throw NullPointerException before the null check below runs.
    Integer v = (Integer) map.get(name); 
    // A null result can only mean the key is absent, because Hashtable rejects null values and
    // every stored value is a new Integer. Example: lookup("a_00009_005") finds nothing, since the
    // a_00009 series ends at index 004, and throws with the message "Ack! name a_00009_005 doesn't
    // exist".
    if (v == null) 
     throw new RuntimeException("Ack! name " + name + " doesn't exist");
    // For a given name, every call returns the same Integer instance, because each entry is boxed
    // once in the static block. Two different names that share an id would still hold separate
    // Integer objects, so == between their results would be false even when intValue matches.
    return v;  
  }
  /**
   * Its position before the static block matters. Static initializers run in textual order, so
   * this Hashtable exists by the time the puts run; if the block sat above this declaration, map
   * would still be null there and class initialization would fail with
   * ExceptionInInitializerError. The field is private and only the static block writes to it. The
   * JVM finishes class initialization before any thread can use the class, so every reader sees
   * the filled table.
   */
  private static final Hashtable map = new Hashtable();
  /**
   * Each constant here is a compile-time constant whose value equals its field name, so javac
   * copies the literal into every calling class. Reading EpicImages.a_0 from another class
   * therefore does not initialize this class; only a call to exists or lookup does. A caller
   * compiled against an older value keeps the old text until it is recompiled. a_0 stands alone
   * with no index suffix, unlike the series that follow.
   */
  public static final String a_0 = "a_0";
  /**
   * The a_00001 series has twenty names, indexes 000 through 019. In every a_ series the
   * three-digit suffix starts at 000 and rises by one with no gaps, so a series of n names ends at
   * index n-1. Here twenty names end at 019, and lookup("a_00001_020") throws.
   */
  public static final String a_00001_000 = "a_00001_000";
  public static final String a_00001_001 = "a_00001_001";
  public static final String a_00001_002 = "a_00001_002";
  public static final String a_00001_003 = "a_00001_003";
  public static final String a_00001_004 = "a_00001_004";
  public static final String a_00001_005 = "a_00001_005";
  public static final String a_00001_006 = "a_00001_006";
  public static final String a_00001_007 = "a_00001_007";
  public static final String a_00001_008 = "a_00001_008";
  public static final String a_00001_009 = "a_00001_009";
  public static final String a_00001_010 = "a_00001_010";
  public static final String a_00001_011 = "a_00001_011";
  public static final String a_00001_012 = "a_00001_012";
  public static final String a_00001_013 = "a_00001_013";
  public static final String a_00001_014 = "a_00001_014";
  public static final String a_00001_015 = "a_00001_015";
  public static final String a_00001_016 = "a_00001_016";
  public static final String a_00001_017 = "a_00001_017";
  public static final String a_00001_018 = "a_00001_018";
  public static final String a_00001_019 = "a_00001_019";
  /**
   * The a_00002 series has nine names, 000 through 008. Code that builds these names from a loop
   * index must zero-pad to three digits: for index 7, "a_00002_" + 7 gives a_00002_7, which is not
   * a key and makes lookup throw, while String.format("a_00002_%03d", 7) gives a_00002_007, which
   * is a key.
   */
  public static final String a_00002_000 = "a_00002_000";
  public static final String a_00002_001 = "a_00002_001";
  public static final String a_00002_002 = "a_00002_002";
  public static final String a_00002_003 = "a_00002_003";
  public static final String a_00002_004 = "a_00002_004";
  public static final String a_00002_005 = "a_00002_005";
  public static final String a_00002_006 = "a_00002_006";
  public static final String a_00002_007 = "a_00002_007";
  public static final String a_00002_008 = "a_00002_008";
  /**
   * The a_00003 series has twelve names, 000 through 011. A loop that calls exists on successive
   * padded indexes and stops at the first false result counts this series as 12, because 012 is
   * the first index with no entry. That approach finds the length without hard-coding it.
   */
  public static final String a_00003_000 = "a_00003_000";
  public static final String a_00003_001 = "a_00003_001";
  public static final String a_00003_002 = "a_00003_002";
  public static final String a_00003_003 = "a_00003_003";
  public static final String a_00003_004 = "a_00003_004";
  public static final String a_00003_005 = "a_00003_005";
  public static final String a_00003_006 = "a_00003_006";
  public static final String a_00003_007 = "a_00003_007";
  public static final String a_00003_008 = "a_00003_008";
  public static final String a_00003_009 = "a_00003_009";
  public static final String a_00003_010 = "a_00003_010";
  public static final String a_00003_011 = "a_00003_011";
  /**
   * The a_00004 series has eleven names, 000 through 010. The series numbers then jump from 00004
   * to 00007, so no name of the form a_00005_nnn or a_00006_nnn is a key; exists returns false for
   * such names and lookup throws.
   */
  public static final String a_00004_000 = "a_00004_000";
  public static final String a_00004_001 = "a_00004_001";
  public static final String a_00004_002 = "a_00004_002";
  public static final String a_00004_003 = "a_00004_003";
  public static final String a_00004_004 = "a_00004_004";
  public static final String a_00004_005 = "a_00004_005";
  public static final String a_00004_006 = "a_00004_006";
  public static final String a_00004_007 = "a_00004_007";
  public static final String a_00004_008 = "a_00004_008";
  public static final String a_00004_009 = "a_00004_009";
  public static final String a_00004_010 = "a_00004_010";
  /**
   * The a_00007 series has ten names, 000 through 009. It has the same length as the a_00008
   * series that follows, so one shared index from 0 to 9 is valid in both.
   */
  public static final String a_00007_000 = "a_00007_000";
  public static final String a_00007_001 = "a_00007_001";
  public static final String a_00007_002 = "a_00007_002";
  public static final String a_00007_003 = "a_00007_003";
  public static final String a_00007_004 = "a_00007_004";
  public static final String a_00007_005 = "a_00007_005";
  public static final String a_00007_006 = "a_00007_006";
  public static final String a_00007_007 = "a_00007_007";
  public static final String a_00007_008 = "a_00007_008";
  public static final String a_00007_009 = "a_00007_009";
  /**
   * The a_00008 series has ten names, 000 through 009. Each field name and its string value must
   * stay identical. Renaming a field without changing its literal, or the reverse, breaks the
   * match with the key stored in the static block.
   */
  public static final String a_00008_000 = "a_00008_000";
  public static final String a_00008_001 = "a_00008_001";
  public static final String a_00008_002 = "a_00008_002";
  public static final String a_00008_003 = "a_00008_003";
  public static final String a_00008_004 = "a_00008_004";
  public static final String a_00008_005 = "a_00008_005";
  public static final String a_00008_006 = "a_00008_006";
  public static final String a_00008_007 = "a_00008_007";
  public static final String a_00008_008 = "a_00008_008";
  public static final String a_00008_009 = "a_00008_009";
  /**
   * The a_00009 series has five names, 000 through 004. The static block stores each one as an
   * R.drawable id, so all five resolve to image resources rather than audio.
   */
  public static final String a_00009_000 = "a_00009_000";
  public static final String a_00009_001 = "a_00009_001";
  public static final String a_00009_002 = "a_00009_002";
  public static final String a_00009_003 = "a_00009_003";
  public static final String a_00009_004 = "a_00009_004";
  /**
   * The a_00010 series has only two names, 000 and 001, so index 002 already falls outside the
   * table.
   */
  public static final String a_00010_000 = "a_00010_000";
  public static final String a_00010_001 = "a_00010_001";
  /**
   * The a_00013 series has fourteen names, 000 through 013. The series number jumps from 00010
   * straight to 00013, so names in a_00011 or a_00012 are not keys.
   */
  public static final String a_00013_000 = "a_00013_000";
  public static final String a_00013_001 = "a_00013_001";
  public static final String a_00013_002 = "a_00013_002";
  public static final String a_00013_003 = "a_00013_003";
  public static final String a_00013_004 = "a_00013_004";
  public static final String a_00013_005 = "a_00013_005";
  public static final String a_00013_006 = "a_00013_006";
  public static final String a_00013_007 = "a_00013_007";
  public static final String a_00013_008 = "a_00013_008";
  public static final String a_00013_009 = "a_00013_009";
  public static final String a_00013_010 = "a_00013_010";
  public static final String a_00013_011 = "a_00013_011";
  public static final String a_00013_012 = "a_00013_012";
  public static final String a_00013_013 = "a_00013_013";
  /**
   * The a_00014 series has fourteen names, 000 through 013, the same length as a_00013. For both
   * series the last valid index is 13, one less than the count.
   */
  public static final String a_00014_000 = "a_00014_000";
  public static final String a_00014_001 = "a_00014_001";
  public static final String a_00014_002 = "a_00014_002";
  public static final String a_00014_003 = "a_00014_003";
  public static final String a_00014_004 = "a_00014_004";
  public static final String a_00014_005 = "a_00014_005";
  public static final String a_00014_006 = "a_00014_006";
  public static final String a_00014_007 = "a_00014_007";
  public static final String a_00014_008 = "a_00014_008";
  public static final String a_00014_009 = "a_00014_009";
  public static final String a_00014_010 = "a_00014_010";
  public static final String a_00014_011 = "a_00014_011";
  public static final String a_00014_012 = "a_00014_012";
  public static final String a_00014_013 = "a_00014_013";
  /**
   * The a_00015 series has eight names, 000 through 007.
   */
  public static final String a_00015_000 = "a_00015_000";
  public static final String a_00015_001 = "a_00015_001";
  public static final String a_00015_002 = "a_00015_002";
  public static final String a_00015_003 = "a_00015_003";
  public static final String a_00015_004 = "a_00015_004";
  public static final String a_00015_005 = "a_00015_005";
  public static final String a_00015_006 = "a_00015_006";
  public static final String a_00015_007 = "a_00015_007";
  /**
   * The a_00016 series has fifteen names, 000 through 014. Because these values are constant
   * expressions they are interned, so a_00016_000 == "a_00016_000" is true. The table does not
   * depend on that: Hashtable compares keys with equals, so a name assembled at run time from
   * pieces finds the same entry.
   */
  public static final String a_00016_000 = "a_00016_000";
  public static final String a_00016_001 = "a_00016_001";
  public static final String a_00016_002 = "a_00016_002";
  public static final String a_00016_003 = "a_00016_003";
  public static final String a_00016_004 = "a_00016_004";
  public static final String a_00016_005 = "a_00016_005";
  public static final String a_00016_006 = "a_00016_006";
  public static final String a_00016_007 = "a_00016_007";
  public static final String a_00016_008 = "a_00016_008";
  public static final String a_00016_009 = "a_00016_009";
  public static final String a_00016_010 = "a_00016_010";
  public static final String a_00016_011 = "a_00016_011";
  public static final String a_00016_012 = "a_00016_012";
  public static final String a_00016_013 = "a_00016_013";
  public static final String a_00016_014 = "a_00016_014";
  /**
   * The a_00017 series has five names, 000 through 004, making it one of the shortest numbered
   * series. A loop that probes with exists gets five true answers before the first false one.
   */
  public static final String a_00017_000 = "a_00017_000";
  public static final String a_00017_001 = "a_00017_001";
  public static final String a_00017_002 = "a_00017_002";
  public static final String a_00017_003 = "a_00017_003";
  public static final String a_00017_004 = "a_00017_004";
  /**
   * The a_00018 series has eighteen names, 000 through 017. A name built from prefix plus index is
   * valid only for 0 <= index <= 17. An index of 18 or a negative index produces a name with no
   * entry, and lookup throws rather than clamping or wrapping it.
   */
  public static final String a_00018_000 = "a_00018_000";
  public static final String a_00018_001 = "a_00018_001";
  public static final String a_00018_002 = "a_00018_002";
  public static final String a_00018_003 = "a_00018_003";
  public static final String a_00018_004 = "a_00018_004";
  public static final String a_00018_005 = "a_00018_005";
  public static final String a_00018_006 = "a_00018_006";
  public static final String a_00018_007 = "a_00018_007";
  public static final String a_00018_008 = "a_00018_008";
  public static final String a_00018_009 = "a_00018_009";
  public static final String a_00018_010 = "a_00018_010";
  public static final String a_00018_011 = "a_00018_011";
  public static final String a_00018_012 = "a_00018_012";
  public static final String a_00018_013 = "a_00018_013";
  public static final String a_00018_014 = "a_00018_014";
  public static final String a_00018_015 = "a_00018_015";
  public static final String a_00018_016 = "a_00018_016";
  public static final String a_00018_017 = "a_00018_017";
  /**
   * The a_00019 series has sixteen names, 000 through 015. The static block adds them in the same
   * order as these declarations, but order has no effect on a Hashtable, which finds keys by hash.
   */
  public static final String a_00019_000 = "a_00019_000";
  public static final String a_00019_001 = "a_00019_001";
  public static final String a_00019_002 = "a_00019_002";
  public static final String a_00019_003 = "a_00019_003";
  public static final String a_00019_004 = "a_00019_004";
  public static final String a_00019_005 = "a_00019_005";
  public static final String a_00019_006 = "a_00019_006";
  public static final String a_00019_007 = "a_00019_007";
  public static final String a_00019_008 = "a_00019_008";
  public static final String a_00019_009 = "a_00019_009";
  public static final String a_00019_010 = "a_00019_010";
  public static final String a_00019_011 = "a_00019_011";
  public static final String a_00019_012 = "a_00019_012";
  public static final String a_00019_013 = "a_00019_013";
  public static final String a_00019_014 = "a_00019_014";
  public static final String a_00019_015 = "a_00019_015";
  /**
   * The a_00020 series has twenty-two names, 000 through 021. Indexes above 9 are still padded to
   * three digits, so index 21 is written a_00020_021, not a_00020_21.
   */
  public static final String a_00020_000 = "a_00020_000";
  public static final String a_00020_001 = "a_00020_001";
  public static final String a_00020_002 = "a_00020_002";
  public static final String a_00020_003 = "a_00020_003";
  public static final String a_00020_004 = "a_00020_004";
  public static final String a_00020_005 = "a_00020_005";
  public static final String a_00020_006 = "a_00020_006";
  public static final String a_00020_007 = "a_00020_007";
  public static final String a_00020_008 = "a_00020_008";
  public static final String a_00020_009 = "a_00020_009";
  public static final String a_00020_010 = "a_00020_010";
  public static final String a_00020_011 = "a_00020_011";
  public static final String a_00020_012 = "a_00020_012";
  public static final String a_00020_013 = "a_00020_013";
  public static final String a_00020_014 = "a_00020_014";
  public static final String a_00020_015 = "a_00020_015";
  public static final String a_00020_016 = "a_00020_016";
  public static final String a_00020_017 = "a_00020_017";
  public static final String a_00020_018 = "a_00020_018";
  public static final String a_00020_019 = "a_00020_019";
  public static final String a_00020_020 = "a_00020_020";
  public static final String a_00020_021 = "a_00020_021";
  /**
   * The a_00021 series has fifteen names, 000 through 014. A sixteenth name would need both a new
   * constant here and a new put in the static block. A constant without a put makes lookup throw
   * for it; a put without a constant is still reachable through a literal string.
   */
  public static final String a_00021_000 = "a_00021_000";
  public static final String a_00021_001 = "a_00021_001";
  public static final String a_00021_002 = "a_00021_002";
  public static final String a_00021_003 = "a_00021_003";
  public static final String a_00021_004 = "a_00021_004";
  public static final String a_00021_005 = "a_00021_005";
  public static final String a_00021_006 = "a_00021_006";
  public static final String a_00021_007 = "a_00021_007";
  public static final String a_00021_008 = "a_00021_008";
  public static final String a_00021_009 = "a_00021_009";
  public static final String a_00021_010 = "a_00021_010";
  public static final String a_00021_011 = "a_00021_011";
  public static final String a_00021_012 = "a_00021_012";
  public static final String a_00021_013 = "a_00021_013";
  public static final String a_00021_014 = "a_00021_014";
  /**
   * The a_00022 series has twenty-four names, 000 through 023. Because these values are constant
   * expressions, they may appear where Java requires constants, such as string switch case labels
   * or annotation values.
   */
  public static final String a_00022_000 = "a_00022_000";
  public static final String a_00022_001 = "a_00022_001";
  public static final String a_00022_002 = "a_00022_002";
  public static final String a_00022_003 = "a_00022_003";
  public static final String a_00022_004 = "a_00022_004";
  public static final String a_00022_005 = "a_00022_005";
  public static final String a_00022_006 = "a_00022_006";
  public static final String a_00022_007 = "a_00022_007";
  public static final String a_00022_008 = "a_00022_008";
  public static final String a_00022_009 = "a_00022_009";
  public static final String a_00022_010 = "a_00022_010";
  public static final String a_00022_011 = "a_00022_011";
  public static final String a_00022_012 = "a_00022_012";
  public static final String a_00022_013 = "a_00022_013";
  public static final String a_00022_014 = "a_00022_014";
  public static final String a_00022_015 = "a_00022_015";
  public static final String a_00022_016 = "a_00022_016";
  public static final String a_00022_017 = "a_00022_017";
  public static final String a_00022_018 = "a_00022_018";
  public static final String a_00022_019 = "a_00022_019";
  public static final String a_00022_020 = "a_00022_020";
  public static final String a_00022_021 = "a_00022_021";
  public static final String a_00022_022 = "a_00022_022";
  public static final String a_00022_023 = "a_00022_023";
  /**
   * The a_00023 series has thirty-three names, 000 through 032, the longest numbered series in the
   * class. A loop that indexes it runs i from 0 to 32 inclusive.
   */
  public static final String a_00023_000 = "a_00023_000";
  public static final String a_00023_001 = "a_00023_001";
  public static final String a_00023_002 = "a_00023_002";
  public static final String a_00023_003 = "a_00023_003";
  public static final String a_00023_004 = "a_00023_004";
  public static final String a_00023_005 = "a_00023_005";
  public static final String a_00023_006 = "a_00023_006";
  public static final String a_00023_007 = "a_00023_007";
  public static final String a_00023_008 = "a_00023_008";
  public static final String a_00023_009 = "a_00023_009";
  public static final String a_00023_010 = "a_00023_010";
  public static final String a_00023_011 = "a_00023_011";
  public static final String a_00023_012 = "a_00023_012";
  public static final String a_00023_013 = "a_00023_013";
  public static final String a_00023_014 = "a_00023_014";
  public static final String a_00023_015 = "a_00023_015";
  public static final String a_00023_016 = "a_00023_016";
  public static final String a_00023_017 = "a_00023_017";
  public static final String a_00023_018 = "a_00023_018";
  public static final String a_00023_019 = "a_00023_019";
  public static final String a_00023_020 = "a_00023_020";
  public static final String a_00023_021 = "a_00023_021";
  public static final String a_00023_022 = "a_00023_022";
  public static final String a_00023_023 = "a_00023_023";
  public static final String a_00023_024 = "a_00023_024";
  public static final String a_00023_025 = "a_00023_025";
  public static final String a_00023_026 = "a_00023_026";
  public static final String a_00023_027 = "a_00023_027";
  public static final String a_00023_028 = "a_00023_028";
  public static final String a_00023_029 = "a_00023_029";
  public static final String a_00023_030 = "a_00023_030";
  public static final String a_00023_031 = "a_00023_031";
  public static final String a_00023_032 = "a_00023_032";
  /**
   * The a_00024 series has eighteen names, 000 through 017, the same count as a_00018.
   */
  public static final String a_00024_000 = "a_00024_000";
  public static final String a_00024_001 = "a_00024_001";
  public static final String a_00024_002 = "a_00024_002";
  public static final String a_00024_003 = "a_00024_003";
  public static final String a_00024_004 = "a_00024_004";
  public static final String a_00024_005 = "a_00024_005";
  public static final String a_00024_006 = "a_00024_006";
  public static final String a_00024_007 = "a_00024_007";
  public static final String a_00024_008 = "a_00024_008";
  public static final String a_00024_009 = "a_00024_009";
  public static final String a_00024_010 = "a_00024_010";
  public static final String a_00024_011 = "a_00024_011";
  public static final String a_00024_012 = "a_00024_012";
  public static final String a_00024_013 = "a_00024_013";
  public static final String a_00024_014 = "a_00024_014";
  public static final String a_00024_015 = "a_00024_015";
  public static final String a_00024_016 = "a_00024_016";
  public static final String a_00024_017 = "a_00024_017";
  /**
   * The a_00025 series has twenty-eight names, 000 through 027. lookup does no range handling, so
   * a caller that picks an entry with a growing counter has to bring it into range first. For
   * example, counter % 28 with counter 30 gives index 2 and the name a_00025_002.
   */
  public static final String a_00025_000 = "a_00025_000";
  public static final String a_00025_001 = "a_00025_001";
  public static final String a_00025_002 = "a_00025_002";
  public static final String a_00025_003 = "a_00025_003";
  public static final String a_00025_004 = "a_00025_004";
  public static final String a_00025_005 = "a_00025_005";
  public static final String a_00025_006 = "a_00025_006";
  public static final String a_00025_007 = "a_00025_007";
  public static final String a_00025_008 = "a_00025_008";
  public static final String a_00025_009 = "a_00025_009";
  public static final String a_00025_010 = "a_00025_010";
  public static final String a_00025_011 = "a_00025_011";
  public static final String a_00025_012 = "a_00025_012";
  public static final String a_00025_013 = "a_00025_013";
  public static final String a_00025_014 = "a_00025_014";
  public static final String a_00025_015 = "a_00025_015";
  public static final String a_00025_016 = "a_00025_016";
  public static final String a_00025_017 = "a_00025_017";
  public static final String a_00025_018 = "a_00025_018";
  public static final String a_00025_019 = "a_00025_019";
  public static final String a_00025_020 = "a_00025_020";
  public static final String a_00025_021 = "a_00025_021";
  public static final String a_00025_022 = "a_00025_022";
  public static final String a_00025_023 = "a_00025_023";
  public static final String a_00025_024 = "a_00025_024";
  public static final String a_00025_025 = "a_00025_025";
  public static final String a_00025_026 = "a_00025_026";
  public static final String a_00025_027 = "a_00025_027";
  /**
   * The a_00026 series has twenty-five names, 000 through 024. exists("a_00026_24") is false even
   * though a_00026_024 is a key, because the comparison is on the exact text.
   */
  public static final String a_00026_000 = "a_00026_000";
  public static final String a_00026_001 = "a_00026_001";
  public static final String a_00026_002 = "a_00026_002";
  public static final String a_00026_003 = "a_00026_003";
  public static final String a_00026_004 = "a_00026_004";
  public static final String a_00026_005 = "a_00026_005";
  public static final String a_00026_006 = "a_00026_006";
  public static final String a_00026_007 = "a_00026_007";
  public static final String a_00026_008 = "a_00026_008";
  public static final String a_00026_009 = "a_00026_009";
  public static final String a_00026_010 = "a_00026_010";
  public static final String a_00026_011 = "a_00026_011";
  public static final String a_00026_012 = "a_00026_012";
  public static final String a_00026_013 = "a_00026_013";
  public static final String a_00026_014 = "a_00026_014";
  public static final String a_00026_015 = "a_00026_015";
  public static final String a_00026_016 = "a_00026_016";
  public static final String a_00026_017 = "a_00026_017";
  public static final String a_00026_018 = "a_00026_018";
  public static final String a_00026_019 = "a_00026_019";
  public static final String a_00026_020 = "a_00026_020";
  public static final String a_00026_021 = "a_00026_021";
  public static final String a_00026_022 = "a_00026_022";
  public static final String a_00026_023 = "a_00026_023";
  public static final String a_00026_024 = "a_00026_024";
  /**
   * The a_00027 series has seven names, 000 through 006, the same length as the a_00029 and
   * a_00031 series.
   */
  public static final String a_00027_000 = "a_00027_000";
  public static final String a_00027_001 = "a_00027_001";
  public static final String a_00027_002 = "a_00027_002";
  public static final String a_00027_003 = "a_00027_003";
  public static final String a_00027_004 = "a_00027_004";
  public static final String a_00027_005 = "a_00027_005";
  public static final String a_00027_006 = "a_00027_006";
  /**
   * The a_00028 series has twenty-seven names, 000 through 026. A renamed or deleted drawable
   * shows up at compile time in the static block, where the R.drawable field reference stops
   * resolving. These string constants cannot reveal it, because the compiler does not check them
   * against resources.
   */
  public static final String a_00028_000 = "a_00028_000";
  public static final String a_00028_001 = "a_00028_001";
  public static final String a_00028_002 = "a_00028_002";
  public static final String a_00028_003 = "a_00028_003";
  public static final String a_00028_004 = "a_00028_004";
  public static final String a_00028_005 = "a_00028_005";
  public static final String a_00028_006 = "a_00028_006";
  public static final String a_00028_007 = "a_00028_007";
  public static final String a_00028_008 = "a_00028_008";
  public static final String a_00028_009 = "a_00028_009";
  public static final String a_00028_010 = "a_00028_010";
  public static final String a_00028_011 = "a_00028_011";
  public static final String a_00028_012 = "a_00028_012";
  public static final String a_00028_013 = "a_00028_013";
  public static final String a_00028_014 = "a_00028_014";
  public static final String a_00028_015 = "a_00028_015";
  public static final String a_00028_016 = "a_00028_016";
  public static final String a_00028_017 = "a_00028_017";
  public static final String a_00028_018 = "a_00028_018";
  public static final String a_00028_019 = "a_00028_019";
  public static final String a_00028_020 = "a_00028_020";
  public static final String a_00028_021 = "a_00028_021";
  public static final String a_00028_022 = "a_00028_022";
  public static final String a_00028_023 = "a_00028_023";
  public static final String a_00028_024 = "a_00028_024";
  public static final String a_00028_025 = "a_00028_025";
  public static final String a_00028_026 = "a_00028_026";
  /**
   * The a_00029 series has seven names, 000 through 006.
   */
  public static final String a_00029_000 = "a_00029_000";
  public static final String a_00029_001 = "a_00029_001";
  public static final String a_00029_002 = "a_00029_002";
  public static final String a_00029_003 = "a_00029_003";
  public static final String a_00029_004 = "a_00029_004";
  public static final String a_00029_005 = "a_00029_005";
  public static final String a_00029_006 = "a_00029_006";
  /**
   * The a_00030 series has thirty-two names, 000 through 031; only a_00023 is longer.
   */
  public static final String a_00030_000 = "a_00030_000";
  public static final String a_00030_001 = "a_00030_001";
  public static final String a_00030_002 = "a_00030_002";
  public static final String a_00030_003 = "a_00030_003";
  public static final String a_00030_004 = "a_00030_004";
  public static final String a_00030_005 = "a_00030_005";
  public static final String a_00030_006 = "a_00030_006";
  public static final String a_00030_007 = "a_00030_007";
  public static final String a_00030_008 = "a_00030_008";
  public static final String a_00030_009 = "a_00030_009";
  public static final String a_00030_010 = "a_00030_010";
  public static final String a_00030_011 = "a_00030_011";
  public static final String a_00030_012 = "a_00030_012";
  public static final String a_00030_013 = "a_00030_013";
  public static final String a_00030_014 = "a_00030_014";
  public static final String a_00030_015 = "a_00030_015";
  public static final String a_00030_016 = "a_00030_016";
  public static final String a_00030_017 = "a_00030_017";
  public static final String a_00030_018 = "a_00030_018";
  public static final String a_00030_019 = "a_00030_019";
  public static final String a_00030_020 = "a_00030_020";
  public static final String a_00030_021 = "a_00030_021";
  public static final String a_00030_022 = "a_00030_022";
  public static final String a_00030_023 = "a_00030_023";
  public static final String a_00030_024 = "a_00030_024";
  public static final String a_00030_025 = "a_00030_025";
  public static final String a_00030_026 = "a_00030_026";
  public static final String a_00030_027 = "a_00030_027";
  public static final String a_00030_028 = "a_00030_028";
  public static final String a_00030_029 = "a_00030_029";
  public static final String a_00030_030 = "a_00030_030";
  public static final String a_00030_031 = "a_00030_031";
  /**
   * The a_00031 series has seven names, 000 through 006.
   */
  public static final String a_00031_000 = "a_00031_000";
  public static final String a_00031_001 = "a_00031_001";
  public static final String a_00031_002 = "a_00031_002";
  public static final String a_00031_003 = "a_00031_003";
  public static final String a_00031_004 = "a_00031_004";
  public static final String a_00031_005 = "a_00031_005";
  public static final String a_00031_006 = "a_00031_006";
  /**
   * The a_00032 series has eight names, 000 through 007, the same length as a_00015 and a_00046.
   */
  public static final String a_00032_000 = "a_00032_000";
  public static final String a_00032_001 = "a_00032_001";
  public static final String a_00032_002 = "a_00032_002";
  public static final String a_00032_003 = "a_00032_003";
  public static final String a_00032_004 = "a_00032_004";
  public static final String a_00032_005 = "a_00032_005";
  public static final String a_00032_006 = "a_00032_006";
  public static final String a_00032_007 = "a_00032_007";
  /**
   * The a_00033 series has twenty names, 000 through 019, the same length as a_00001.
   */
  public static final String a_00033_000 = "a_00033_000";
  public static final String a_00033_001 = "a_00033_001";
  public static final String a_00033_002 = "a_00033_002";
  public static final String a_00033_003 = "a_00033_003";
  public static final String a_00033_004 = "a_00033_004";
  public static final String a_00033_005 = "a_00033_005";
  public static final String a_00033_006 = "a_00033_006";
  public static final String a_00033_007 = "a_00033_007";
  public static final String a_00033_008 = "a_00033_008";
  public static final String a_00033_009 = "a_00033_009";
  public static final String a_00033_010 = "a_00033_010";
  public static final String a_00033_011 = "a_00033_011";
  public static final String a_00033_012 = "a_00033_012";
  public static final String a_00033_013 = "a_00033_013";
  public static final String a_00033_014 = "a_00033_014";
  public static final String a_00033_015 = "a_00033_015";
  public static final String a_00033_016 = "a_00033_016";
  public static final String a_00033_017 = "a_00033_017";
  public static final String a_00033_018 = "a_00033_018";
  public static final String a_00033_019 = "a_00033_019";
  /**
   * The a_00034 series has twelve names, 000 through 011.
   */
  public static final String a_00034_000 = "a_00034_000";
  public static final String a_00034_001 = "a_00034_001";
  public static final String a_00034_002 = "a_00034_002";
  public static final String a_00034_003 = "a_00034_003";
  public static final String a_00034_004 = "a_00034_004";
  public static final String a_00034_005 = "a_00034_005";
  public static final String a_00034_006 = "a_00034_006";
  public static final String a_00034_007 = "a_00034_007";
  public static final String a_00034_008 = "a_00034_008";
  public static final String a_00034_009 = "a_00034_009";
  public static final String a_00034_010 = "a_00034_010";
  public static final String a_00034_011 = "a_00034_011";
  /**
   * The a_00035 series has twelve names, 000 through 011. The series numbers then jump from 00035
   * to 00038, so a_00036 and a_00037 names have no entries.
   */
  public static final String a_00035_000 = "a_00035_000";
  public static final String a_00035_001 = "a_00035_001";
  public static final String a_00035_002 = "a_00035_002";
  public static final String a_00035_003 = "a_00035_003";
  public static final String a_00035_004 = "a_00035_004";
  public static final String a_00035_005 = "a_00035_005";
  public static final String a_00035_006 = "a_00035_006";
  public static final String a_00035_007 = "a_00035_007";
  public static final String a_00035_008 = "a_00035_008";
  public static final String a_00035_009 = "a_00035_009";
  public static final String a_00035_010 = "a_00035_010";
  public static final String a_00035_011 = "a_00035_011";
  /**
   * The a_00038 series has sixteen names, 000 through 015.
   */
  public static final String a_00038_000 = "a_00038_000";
  public static final String a_00038_001 = "a_00038_001";
  public static final String a_00038_002 = "a_00038_002";
  public static final String a_00038_003 = "a_00038_003";
  public static final String a_00038_004 = "a_00038_004";
  public static final String a_00038_005 = "a_00038_005";
  public static final String a_00038_006 = "a_00038_006";
  public static final String a_00038_007 = "a_00038_007";
  public static final String a_00038_008 = "a_00038_008";
  public static final String a_00038_009 = "a_00038_009";
  public static final String a_00038_010 = "a_00038_010";
  public static final String a_00038_011 = "a_00038_011";
  public static final String a_00038_012 = "a_00038_012";
  public static final String a_00038_013 = "a_00038_013";
  public static final String a_00038_014 = "a_00038_014";
  public static final String a_00038_015 = "a_00038_015";
  /**
   * The a_00039 series has twenty-one names, 000 through 020.
   */
  public static final String a_00039_000 = "a_00039_000";
  public static final String a_00039_001 = "a_00039_001";
  public static final String a_00039_002 = "a_00039_002";
  public static final String a_00039_003 = "a_00039_003";
  public static final String a_00039_004 = "a_00039_004";
  public static final String a_00039_005 = "a_00039_005";
  public static final String a_00039_006 = "a_00039_006";
  public static final String a_00039_007 = "a_00039_007";
  public static final String a_00039_008 = "a_00039_008";
  public static final String a_00039_009 = "a_00039_009";
  public static final String a_00039_010 = "a_00039_010";
  public static final String a_00039_011 = "a_00039_011";
  public static final String a_00039_012 = "a_00039_012";
  public static final String a_00039_013 = "a_00039_013";
  public static final String a_00039_014 = "a_00039_014";
  public static final String a_00039_015 = "a_00039_015";
  public static final String a_00039_016 = "a_00039_016";
  public static final String a_00039_017 = "a_00039_017";
  public static final String a_00039_018 = "a_00039_018";
  public static final String a_00039_019 = "a_00039_019";
  public static final String a_00039_020 = "a_00039_020";
  /**
   * The a_00040 series has twenty-five names, 000 through 024. The next series is a_00044, so no
   * name numbered 00041 to 00043 is a key.
   */
  public static final String a_00040_000 = "a_00040_000";
  public static final String a_00040_001 = "a_00040_001";
  public static final String a_00040_002 = "a_00040_002";
  public static final String a_00040_003 = "a_00040_003";
  public static final String a_00040_004 = "a_00040_004";
  public static final String a_00040_005 = "a_00040_005";
  public static final String a_00040_006 = "a_00040_006";
  public static final String a_00040_007 = "a_00040_007";
  public static final String a_00040_008 = "a_00040_008";
  public static final String a_00040_009 = "a_00040_009";
  public static final String a_00040_010 = "a_00040_010";
  public static final String a_00040_011 = "a_00040_011";
  public static final String a_00040_012 = "a_00040_012";
  public static final String a_00040_013 = "a_00040_013";
  public static final String a_00040_014 = "a_00040_014";
  public static final String a_00040_015 = "a_00040_015";
  public static final String a_00040_016 = "a_00040_016";
  public static final String a_00040_017 = "a_00040_017";
  public static final String a_00040_018 = "a_00040_018";
  public static final String a_00040_019 = "a_00040_019";
  public static final String a_00040_020 = "a_00040_020";
  public static final String a_00040_021 = "a_00040_021";
  public static final String a_00040_022 = "a_00040_022";
  public static final String a_00040_023 = "a_00040_023";
  public static final String a_00040_024 = "a_00040_024";
  /**
   * The a_00044 series has twelve names, 000 through 011.
   */
  public static final String a_00044_000 = "a_00044_000";
  public static final String a_00044_001 = "a_00044_001";
  public static final String a_00044_002 = "a_00044_002";
  public static final String a_00044_003 = "a_00044_003";
  public static final String a_00044_004 = "a_00044_004";
  public static final String a_00044_005 = "a_00044_005";
  public static final String a_00044_006 = "a_00044_006";
  public static final String a_00044_007 = "a_00044_007";
  public static final String a_00044_008 = "a_00044_008";
  public static final String a_00044_009 = "a_00044_009";
  public static final String a_00044_010 = "a_00044_010";
  public static final String a_00044_011 = "a_00044_011";
  /**
   * The a_00045 series has seventeen names, 000 through 016, and it is the only series of that
   * length.
   */
  public static final String a_00045_000 = "a_00045_000";
  public static final String a_00045_001 = "a_00045_001";
  public static final String a_00045_002 = "a_00045_002";
  public static final String a_00045_003 = "a_00045_003";
  public static final String a_00045_004 = "a_00045_004";
  public static final String a_00045_005 = "a_00045_005";
  public static final String a_00045_006 = "a_00045_006";
  public static final String a_00045_007 = "a_00045_007";
  public static final String a_00045_008 = "a_00045_008";
  public static final String a_00045_009 = "a_00045_009";
  public static final String a_00045_010 = "a_00045_010";
  public static final String a_00045_011 = "a_00045_011";
  public static final String a_00045_012 = "a_00045_012";
  public static final String a_00045_013 = "a_00045_013";
  public static final String a_00045_014 = "a_00045_014";
  public static final String a_00045_015 = "a_00045_015";
  public static final String a_00045_016 = "a_00045_016";
  /**
   * The a_00046 series has eight names, 000 through 007.
   */
  public static final String a_00046_000 = "a_00046_000";
  public static final String a_00046_001 = "a_00046_001";
  public static final String a_00046_002 = "a_00046_002";
  public static final String a_00046_003 = "a_00046_003";
  public static final String a_00046_004 = "a_00046_004";
  public static final String a_00046_005 = "a_00046_005";
  public static final String a_00046_006 = "a_00046_006";
  public static final String a_00046_007 = "a_00046_007";
  /**
   * The a_00047 series has thirty names, 000 through 029.
   */
  public static final String a_00047_000 = "a_00047_000";
  public static final String a_00047_001 = "a_00047_001";
  public static final String a_00047_002 = "a_00047_002";
  public static final String a_00047_003 = "a_00047_003";
  public static final String a_00047_004 = "a_00047_004";
  public static final String a_00047_005 = "a_00047_005";
  public static final String a_00047_006 = "a_00047_006";
  public static final String a_00047_007 = "a_00047_007";
  public static final String a_00047_008 = "a_00047_008";
  public static final String a_00047_009 = "a_00047_009";
  public static final String a_00047_010 = "a_00047_010";
  public static final String a_00047_011 = "a_00047_011";
  public static final String a_00047_012 = "a_00047_012";
  public static final String a_00047_013 = "a_00047_013";
  public static final String a_00047_014 = "a_00047_014";
  public static final String a_00047_015 = "a_00047_015";
  public static final String a_00047_016 = "a_00047_016";
  public static final String a_00047_017 = "a_00047_017";
  public static final String a_00047_018 = "a_00047_018";
  public static final String a_00047_019 = "a_00047_019";
  public static final String a_00047_020 = "a_00047_020";
  public static final String a_00047_021 = "a_00047_021";
  public static final String a_00047_022 = "a_00047_022";
  public static final String a_00047_023 = "a_00047_023";
  public static final String a_00047_024 = "a_00047_024";
  public static final String a_00047_025 = "a_00047_025";
  public static final String a_00047_026 = "a_00047_026";
  public static final String a_00047_027 = "a_00047_027";
  public static final String a_00047_028 = "a_00047_028";
  public static final String a_00047_029 = "a_00047_029";
  /**
   * The a_00048 series has thirty-one names, 000 through 030. The a_00049, a_00050 and a_00051
   * series that follow have the same length, so one shared index from 0 to 30 is valid in all
   * four.
   */
  public static final String a_00048_000 = "a_00048_000";
  public static final String a_00048_001 = "a_00048_001";
  public static final String a_00048_002 = "a_00048_002";
  public static final String a_00048_003 = "a_00048_003";
  public static final String a_00048_004 = "a_00048_004";
  public static final String a_00048_005 = "a_00048_005";
  public static final String a_00048_006 = "a_00048_006";
  public static final String a_00048_007 = "a_00048_007";
  public static final String a_00048_008 = "a_00048_008";
  public static final String a_00048_009 = "a_00048_009";
  public static final String a_00048_010 = "a_00048_010";
  public static final String a_00048_011 = "a_00048_011";
  public static final String a_00048_012 = "a_00048_012";
  public static final String a_00048_013 = "a_00048_013";
  public static final String a_00048_014 = "a_00048_014";
  public static final String a_00048_015 = "a_00048_015";
  public static final String a_00048_016 = "a_00048_016";
  public static final String a_00048_017 = "a_00048_017";
  public static final String a_00048_018 = "a_00048_018";
  public static final String a_00048_019 = "a_00048_019";
  public static final String a_00048_020 = "a_00048_020";
  public static final String a_00048_021 = "a_00048_021";
  public static final String a_00048_022 = "a_00048_022";
  public static final String a_00048_023 = "a_00048_023";
  public static final String a_00048_024 = "a_00048_024";
  public static final String a_00048_025 = "a_00048_025";
  public static final String a_00048_026 = "a_00048_026";
  public static final String a_00048_027 = "a_00048_027";
  public static final String a_00048_028 = "a_00048_028";
  public static final String a_00048_029 = "a_00048_029";
  public static final String a_00048_030 = "a_00048_030";
  /**
   * The a_00049 series has thirty-one names, from a_00049_000 to a_00049_030.
   */
  public static final String a_00049_000 = "a_00049_000";
  public static final String a_00049_001 = "a_00049_001";
  public static final String a_00049_002 = "a_00049_002";
  public static final String a_00049_003 = "a_00049_003";
  public static final String a_00049_004 = "a_00049_004";
  public static final String a_00049_005 = "a_00049_005";
  public static final String a_00049_006 = "a_00049_006";
  public static final String a_00049_007 = "a_00049_007";
  public static final String a_00049_008 = "a_00049_008";
  public static final String a_00049_009 = "a_00049_009";
  public static final String a_00049_010 = "a_00049_010";
  public static final String a_00049_011 = "a_00049_011";
  public static final String a_00049_012 = "a_00049_012";
  public static final String a_00049_013 = "a_00049_013";
  public static final String a_00049_014 = "a_00049_014";
  public static final String a_00049_015 = "a_00049_015";
  public static final String a_00049_016 = "a_00049_016";
  public static final String a_00049_017 = "a_00049_017";
  public static final String a_00049_018 = "a_00049_018";
  public static final String a_00049_019 = "a_00049_019";
  public static final String a_00049_020 = "a_00049_020";
  public static final String a_00049_021 = "a_00049_021";
  public static final String a_00049_022 = "a_00049_022";
  public static final String a_00049_023 = "a_00049_023";
  public static final String a_00049_024 = "a_00049_024";
  public static final String a_00049_025 = "a_00049_025";
  public static final String a_00049_026 = "a_00049_026";
  public static final String a_00049_027 = "a_00049_027";
  public static final String a_00049_028 = "a_00049_028";
  public static final String a_00049_029 = "a_00049_029";
  public static final String a_00049_030 = "a_00049_030";
  /**
   * The a_00050 series has thirty-one names, 000 through 030. lookup("a_00050_031") asks for the
   * first index past the end and throws an exception that names it in the message.
   */
  public static final String a_00050_000 = "a_00050_000";
  public static final String a_00050_001 = "a_00050_001";
  public static final String a_00050_002 = "a_00050_002";
  public static final String a_00050_003 = "a_00050_003";
  public static final String a_00050_004 = "a_00050_004";
  public static final String a_00050_005 = "a_00050_005";
  public static final String a_00050_006 = "a_00050_006";
  public static final String a_00050_007 = "a_00050_007";
  public static final String a_00050_008 = "a_00050_008";
  public static final String a_00050_009 = "a_00050_009";
  public static final String a_00050_010 = "a_00050_010";
  public static final String a_00050_011 = "a_00050_011";
  public static final String a_00050_012 = "a_00050_012";
  public static final String a_00050_013 = "a_00050_013";
  public static final String a_00050_014 = "a_00050_014";
  public static final String a_00050_015 = "a_00050_015";
  public static final String a_00050_016 = "a_00050_016";
  public static final String a_00050_017 = "a_00050_017";
  public static final String a_00050_018 = "a_00050_018";
  public static final String a_00050_019 = "a_00050_019";
  public static final String a_00050_020 = "a_00050_020";
  public static final String a_00050_021 = "a_00050_021";
  public static final String a_00050_022 = "a_00050_022";
  public static final String a_00050_023 = "a_00050_023";
  public static final String a_00050_024 = "a_00050_024";
  public static final String a_00050_025 = "a_00050_025";
  public static final String a_00050_026 = "a_00050_026";
  public static final String a_00050_027 = "a_00050_027";
  public static final String a_00050_028 = "a_00050_028";
  public static final String a_00050_029 = "a_00050_029";
  public static final String a_00050_030 = "a_00050_030";
  /**
   * The a_00051 series has thirty-one names, 000 through 030, the last of the four series of equal
   * length.
   */
  public static final String a_00051_000 = "a_00051_000";
  public static final String a_00051_001 = "a_00051_001";
  public static final String a_00051_002 = "a_00051_002";
  public static final String a_00051_003 = "a_00051_003";
  public static final String a_00051_004 = "a_00051_004";
  public static final String a_00051_005 = "a_00051_005";
  public static final String a_00051_006 = "a_00051_006";
  public static final String a_00051_007 = "a_00051_007";
  public static final String a_00051_008 = "a_00051_008";
  public static final String a_00051_009 = "a_00051_009";
  public static final String a_00051_010 = "a_00051_010";
  public static final String a_00051_011 = "a_00051_011";
  public static final String a_00051_012 = "a_00051_012";
  public static final String a_00051_013 = "a_00051_013";
  public static final String a_00051_014 = "a_00051_014";
  public static final String a_00051_015 = "a_00051_015";
  public static final String a_00051_016 = "a_00051_016";
  public static final String a_00051_017 = "a_00051_017";
  public static final String a_00051_018 = "a_00051_018";
  public static final String a_00051_019 = "a_00051_019";
  public static final String a_00051_020 = "a_00051_020";
  public static final String a_00051_021 = "a_00051_021";
  public static final String a_00051_022 = "a_00051_022";
  public static final String a_00051_023 = "a_00051_023";
  public static final String a_00051_024 = "a_00051_024";
  public static final String a_00051_025 = "a_00051_025";
  public static final String a_00051_026 = "a_00051_026";
  public static final String a_00051_027 = "a_00051_027";
  public static final String a_00051_028 = "a_00051_028";
  public static final String a_00051_029 = "a_00051_029";
  public static final String a_00051_030 = "a_00051_030";
  /**
   * The a_00052 series has fourteen names, 000 through 013.
   */
  public static final String a_00052_000 = "a_00052_000";
  public static final String a_00052_001 = "a_00052_001";
  public static final String a_00052_002 = "a_00052_002";
  public static final String a_00052_003 = "a_00052_003";
  public static final String a_00052_004 = "a_00052_004";
  public static final String a_00052_005 = "a_00052_005";
  public static final String a_00052_006 = "a_00052_006";
  public static final String a_00052_007 = "a_00052_007";
  public static final String a_00052_008 = "a_00052_008";
  public static final String a_00052_009 = "a_00052_009";
  public static final String a_00052_010 = "a_00052_010";
  public static final String a_00052_011 = "a_00052_011";
  public static final String a_00052_012 = "a_00052_012";
  public static final String a_00052_013 = "a_00052_013";
  /**
   * The a_00053 series has four names, 000 through 003.
   */
  public static final String a_00053_000 = "a_00053_000";
  public static final String a_00053_001 = "a_00053_001";
  public static final String a_00053_002 = "a_00053_002";
  public static final String a_00053_003 = "a_00053_003";
  /**
   * The a_00054 series has twelve names, 000 through 011. It is the last series whose five-digit
   * number begins with 0.
   */
  public static final String a_00054_000 = "a_00054_000";
  public static final String a_00054_001 = "a_00054_001";
  public static final String a_00054_002 = "a_00054_002";
  public static final String a_00054_003 = "a_00054_003";
  public static final String a_00054_004 = "a_00054_004";
  public static final String a_00054_005 = "a_00054_005";
  public static final String a_00054_006 = "a_00054_006";
  public static final String a_00054_007 = "a_00054_007";
  public static final String a_00054_008 = "a_00054_008";
  public static final String a_00054_009 = "a_00054_009";
  public static final String a_00054_010 = "a_00054_010";
  public static final String a_00054_011 = "a_00054_011";
  /**
   * From here the series numbers begin with 1 and the series are short; this one has two names,
   * 000 and 001. a_10004_000 and a_00004_000 are unrelated keys, because string equality sees them
   * as entirely different names.
   */
  public static final String a_10004_000 = "a_10004_000";
  public static final String a_10004_001 = "a_10004_001";
  /**
   * This series has a single name with index 000, so a_10008_001 has no entry.
   */
  public static final String a_10008_000 = "a_10008_000";
  /**
   * The a_10009 series has two names, 000 and 001.
   */
  public static final String a_10009_000 = "a_10009_000";
  public static final String a_10009_001 = "a_10009_001";
  /**
   * The a_10010 series has two names, 000 and 001.
   */
  public static final String a_10010_000 = "a_10010_000";
  public static final String a_10010_001 = "a_10010_001";
  /**
   * The a_10013 series has two names, 000 and 001.
   */
  public static final String a_10013_000 = "a_10013_000";
  public static final String a_10013_001 = "a_10013_001";
  /**
   * The a_10014 series has two names, 000 and 001.
   */
  public static final String a_10014_000 = "a_10014_000";
  public static final String a_10014_001 = "a_10014_001";
  /**
   * The a_10048 series has eight names, 000 through 007, the longest of the series numbered from
   * 1.
   */
  public static final String a_10048_000 = "a_10048_000";
  public static final String a_10048_001 = "a_10048_001";
  public static final String a_10048_002 = "a_10048_002";
  public static final String a_10048_003 = "a_10048_003";
  public static final String a_10048_004 = "a_10048_004";
  public static final String a_10048_005 = "a_10048_005";
  public static final String a_10048_006 = "a_10048_006";
  public static final String a_10048_007 = "a_10048_007";
  /**
   * The a_10053 series has four names, 000 through 003, and ends the numbered image names. The
   * remaining constants use descriptive names instead of indexes.
   */
  public static final String a_10053_000 = "a_10053_000";
  public static final String a_10053_001 = "a_10053_001";
  public static final String a_10053_002 = "a_10053_002";
  public static final String a_10053_003 = "a_10053_003";
  /**
   * Four descriptive names share the battlemenu_ prefix. They carry no index, so they can only be
   * reached by their exact text.
   */
  public static final String battlemenu_bar = "battlemenu_bar";
  public static final String battlemenu_char = "battlemenu_char";
  public static final String battlemenu_char_background = "battlemenu_char_background";
  public static final String battlemenu_char_selected = "battlemenu_char_selected";
  /**
   * These five stage names are numbered 001 through 005, so this series starts at 1 rather than 0.
   * A zero-based loop must add one before formatting, and bg_stage000 has no entry.
   */
  public static final String bg_stage001 = "bg_stage001";
  public static final String bg_stage002 = "bg_stage002";
  public static final String bg_stage003 = "bg_stage003";
  public static final String bg_stage004 = "bg_stage004";
  public static final String bg_stage005 = "bg_stage005";
  /**
   * The four button families here each have exactly three states: default, focused and pressed. A
   * name built as family plus state is therefore a key for all twelve combinations; for example,
   * button_tryagain plus _focused gives a present key.
   */
  public static final String button_mainmenu_default = "button_mainmenu_default";
  public static final String button_mainmenu_focused = "button_mainmenu_focused";
  public static final String button_mainmenu_pressed = "button_mainmenu_pressed";
  public static final String button_nextlevel_default = "button_nextlevel_default";
  public static final String button_nextlevel_focused = "button_nextlevel_focused";
  public static final String button_nextlevel_pressed = "button_nextlevel_pressed";
  public static final String button_startgame_default = "button_startgame_default";
  public static final String button_startgame_focused = "button_startgame_focused";
  public static final String button_startgame_pressed = "button_startgame_pressed";
  public static final String button_tryagain_default = "button_tryagain_default";
  public static final String button_tryagain_focused = "button_tryagain_focused";
  public static final String button_tryagain_pressed = "button_tryagain_pressed";
  /**
   * Standalone image names follow, each with no series or index suffix.
   */
  public static final String damage_icon = "damage_icon";
  /**
   * death_ray_shaft and death_ray_tip share a prefix. The static block maps both to drawable ids,
   * and each must be looked up by its full name.
   */
  public static final String death_ray_shaft = "death_ray_shaft";
  public static final String death_ray_tip = "death_ray_tip";
  public static final String en_icon = "en_icon";
  public static final String energy_000 = "energy_000";
  public static final String flag_icon = "flag_icon";
  public static final String heal_icon = "heal_icon";
  /**
   * icon and icon4 are both keys, but icon1, icon2 and icon3 are not, so the trailing digit cannot
   * serve as an index.
   */
  public static final String icon = "icon";
  public static final String icon4 = "icon4";
  /**
   * There are five achievement names. Like every name in this class, they are matched on their
   * exact text, underscores included.
   */
  public static final String of_achievement_icon_frame = "of_achievement_icon_frame";
  public static final String of_achievement_icon_locked = "of_achievement_icon_locked";
  public static final String of_achievement_icon_unlocked = "of_achievement_icon_unlocked";
  public static final String of_achievement_notification_bkg = "of_achievement_notification_bkg";
  public static final String of_achievement_notification_locked = "of_achievement_notification_locked";
  public static final String of_feint_points_white = "of_feint_points_white";
  /**
   * There are three dashboard names: exit, home and settings.
   */
  public static final String of_icon_dashboard_exit = "of_icon_dashboard_exit";
  public static final String of_icon_dashboard_home = "of_icon_dashboard_home";
  public static final String of_icon_dashboard_settings = "of_icon_dashboard_settings";
  public static final String of_icon_highscore_notification = "of_icon_highscore_notification";
  /**
   * of_native_loader and of_native_loader_progress are keys of their own, separate from the
   * numbered progress names that follow.
   */
  public static final String of_native_loader = "of_native_loader";
  public static final String of_native_loader_progress = "of_native_loader_progress";
  /**
   * The twelve progress names are numbered 01 through 12 with two-digit padding, unlike the
   * zero-based, three-digit a_ series. Index 1 is written _01 and index 12 is _12, while _00 and
   * _13 have no entry.
   */
  public static final String of_native_loader_progress_01 = "of_native_loader_progress_01";
  public static final String of_native_loader_progress_02 = "of_native_loader_progress_02";
  public static final String of_native_loader_progress_03 = "of_native_loader_progress_03";
  public static final String of_native_loader_progress_04 = "of_native_loader_progress_04";
  public static final String of_native_loader_progress_05 = "of_native_loader_progress_05";
  public static final String of_native_loader_progress_06 = "of_native_loader_progress_06";
  public static final String of_native_loader_progress_07 = "of_native_loader_progress_07";
  public static final String of_native_loader_progress_08 = "of_native_loader_progress_08";
  public static final String of_native_loader_progress_09 = "of_native_loader_progress_09";
  public static final String of_native_loader_progress_10 = "of_native_loader_progress_10";
  public static final String of_native_loader_progress_11 = "of_native_loader_progress_11";
  public static final String of_native_loader_progress_12 = "of_native_loader_progress_12";
  /**
   * of_notification_bkg is a key separate from of_achievement_notification_bkg above.
   */
  public static final String of_notification_bkg = "of_notification_bkg";
  /**
   * Names with the proxy_ prefix cover one creature image, two main backgrounds, four button
   * pairs, a menu bar, four soldier images and a title.
   */
  public static final String proxy_alien_xenomorph = "proxy_alien_xenomorph";
  public static final String proxy_bg_main = "proxy_bg_main";
  /**
   * proxy_bg_main2 has no underscore before its digit, and proxy_bg_main1 has no entry; the
   * unsuffixed name is a separate key.
   */
  public static final String proxy_bg_main2 = "proxy_bg_main2";
  /**
   * The four proxy button families have only default and pressed states. Unlike the button_
   * families, a _focused name for them is not a key, and lookup throws on it.
   */
  public static final String proxy_button_campaign_main_default = "proxy_button_campaign_main_default";
  public static final String proxy_button_campaign_main_pressed = "proxy_button_campaign_main_pressed";
  public static final String proxy_button_replay_main_default = "proxy_button_replay_main_default";
  public static final String proxy_button_replay_main_pressed = "proxy_button_replay_main_pressed";
  public static final String proxy_button_score_main_default = "proxy_button_score_main_default";
  public static final String proxy_button_score_main_pressed = "proxy_button_score_main_pressed";
  public static final String proxy_button_unlimited_default = "proxy_button_unlimited_default";
  public static final String proxy_button_unlimited_pressed = "proxy_button_unlimited_pressed";
  public static final String proxy_menubar_main = "proxy_menubar_main";
  /**
   * There are four soldier names: assault, bazooka, missile and sniper.
   */
  public static final String proxy_soldier_assault = "proxy_soldier_assault";
  public static final String proxy_soldier_bazooka = "proxy_soldier_bazooka";
  public static final String proxy_soldier_missile = "proxy_soldier_missile";
  public static final String proxy_soldier_sniper = "proxy_soldier_sniper";
  public static final String proxy_title_main = "proxy_title_main";
  /**
   * select_right and select_top_left are two separate keys that share a prefix.
   */
  public static final String select_right = "select_right";
  public static final String select_top_left = "select_top_left";
  public static final String shadow = "shadow";
  /**
   * Eighteen names share the unit_icon_ prefix, unit_icon_border among them. All of them are
   * drawable entries in the same table as every other image.
   */
  public static final String unit_icon_assault = "unit_icon_assault";
  public static final String unit_icon_bazooka = "unit_icon_bazooka";
  public static final String unit_icon_border = "unit_icon_border";
  public static final String unit_icon_chopper = "unit_icon_chopper";
  public static final String unit_icon_clsensor = "unit_icon_clsensor";
  public static final String unit_icon_flame = "unit_icon_flame";
  public static final String unit_icon_grenade = "unit_icon_grenade";
  public static final String unit_icon_jet = "unit_icon_jet";
  public static final String unit_icon_mshotgun = "unit_icon_mshotgun";
  /**
   * unit_icon_oil1, unit_icon_oil2 and unit_icon_power1 put a digit directly after the word. oil
   * has two numbered names, while power has only power1, with no power2.
   */
  public static final String unit_icon_oil1 = "unit_icon_oil1";
  public static final String unit_icon_oil2 = "unit_icon_oil2";
  public static final String unit_icon_power1 = "unit_icon_power1";
  public static final String unit_icon_radar = "unit_icon_radar";
  public static final String unit_icon_redneck = "unit_icon_redneck";
  public static final String unit_icon_riotshield = "unit_icon_riotshield";
  public static final String unit_icon_rocket = "unit_icon_rocket";
  public static final String unit_icon_sniper = "unit_icon_sniper";
  public static final String unit_icon_turret = "unit_icon_turret";
  /**
   * unlocked is a key of its own, separate from of_achievement_icon_unlocked.
   */
  public static final String unlocked = "unlocked";
  /**
   * wave_icon and wavebar_icon are two different keys; one is not a prefix lookup for the other.
   */
  public static final String wave_icon = "wave_icon";
  public static final String wavebar_icon = "wavebar_icon";
  /**
   * wrecking_ball is the last name that the static block maps to an R.drawable id.
   */
  public static final String wrecking_ball = "wrecking_ball";
  /**
   * The constants from here to the end map to R.raw ids, not R.drawable, so these entries identify
   * audio resources despite the class name. Only the key tells the two kinds apart; the table does
   * not. The three music names are music_game_bg, music_menu_bg and music_menu_bg_2, and there is
   * no music_menu_bg_1 key.
   */
  public static final String music_game_bg = "music_game_bg";
  public static final String music_menu_bg = "music_menu_bg";
  public static final String music_menu_bg_2 = "music_menu_bg_2";
  /**
   * Twenty-nine sound names follow the three music names, which brings the raw entries to
   * thirty-two.
   */
  public static final String sound_achievement_unlocked = "sound_achievement_unlocked";
  /**
   * The alien grunt names use zero-based, three-digit suffixes 000 to 002. sound_alien_slash_1/2
   * and sound_rifle_1/2 use single digits starting at 1, so no single formatting rule builds every
   * numbered sound name.
   */
  public static final String sound_alien_grunt_000 = "sound_alien_grunt_000";
  public static final String sound_alien_grunt_001 = "sound_alien_grunt_001";
  public static final String sound_alien_grunt_002 = "sound_alien_grunt_002";
  public static final String sound_alien_grunt_attack = "sound_alien_grunt_attack";
  public static final String sound_alien_slash_1 = "sound_alien_slash_1";
  public static final String sound_alien_slash_2 = "sound_alien_slash_2";
  /**
   * Each weapon and effect sound has one plain name with no index, so each must be requested by
   * its full text.
   */
  public static final String sound_bazooka = "sound_bazooka";
  public static final String sound_big_explosion = "sound_big_explosion";
  public static final String sound_bulldozer = "sound_bulldozer";
  public static final String sound_button_click = "sound_button_click";
  public static final String sound_death_ray = "sound_death_ray";
  public static final String sound_effect_uncloak = "sound_effect_uncloak";
  public static final String sound_flamethrower = "sound_flamethrower";
  public static final String sound_game_loss = "sound_game_loss";
  public static final String sound_game_won = "sound_game_won";
  public static final String sound_grenade = "sound_grenade";
  public static final String sound_meteor = "sound_meteor";
  public static final String sound_mine = "sound_mine";
  public static final String sound_missile = "sound_missile";
  public static final String sound_placement = "sound_placement";
  public static final String sound_rifle_1 = "sound_rifle_1";
  public static final String sound_rifle_2 = "sound_rifle_2";
  public static final String sound_riot = "sound_riot";
  public static final String sound_shooter_attack = "sound_shooter_attack";
  public static final String sound_shooter_bullet_attack = "sound_shooter_bullet_attack";
  public static final String sound_shotgun = "sound_shotgun";
  public static final String sound_slug_attack = "sound_slug_attack";
  /**
   * sound_sniper is the last constant. The static block must keep a put for it, as for every other
   * constant, or lookup of that constant throws.
   */
  public static final String sound_sniper = "sound_sniper";
  static {
    // Fills the table during class initialization. The block runs once per class loader, after
    // map's initializer. Each put boxes an int field from the imported R class under a key literal
    // that equals the value of the same-named constant above, so lookup(EpicImages.a_0) and
    // lookup("a_0") reach the same entry. Hashtable.put replaces the value for a repeated key, so
    // a key listed twice would silently keep only the later id. The table grows past its load
    // factor several times while these puts run, a one-time cost paid during initialization.
    map.put("a_0", new Integer(R.drawable.a_0));
    // The twenty a_00001 puts use keys that match the constants declared for that series. Each
    // value is the R.drawable field of the same name, boxed with new Integer.
    map.put("a_00001_000", new Integer(R.drawable.a_00001_000));
    map.put("a_00001_001", new Integer(R.drawable.a_00001_001));
    map.put("a_00001_002", new Integer(R.drawable.a_00001_002));
    map.put("a_00001_003", new Integer(R.drawable.a_00001_003));
    map.put("a_00001_004", new Integer(R.drawable.a_00001_004));
    map.put("a_00001_005", new Integer(R.drawable.a_00001_005));
    map.put("a_00001_006", new Integer(R.drawable.a_00001_006));
    map.put("a_00001_007", new Integer(R.drawable.a_00001_007));
    map.put("a_00001_008", new Integer(R.drawable.a_00001_008));
    map.put("a_00001_009", new Integer(R.drawable.a_00001_009));
    map.put("a_00001_010", new Integer(R.drawable.a_00001_010));
    map.put("a_00001_011", new Integer(R.drawable.a_00001_011));
    map.put("a_00001_012", new Integer(R.drawable.a_00001_012));
    map.put("a_00001_013", new Integer(R.drawable.a_00001_013));
    map.put("a_00001_014", new Integer(R.drawable.a_00001_014));
    map.put("a_00001_015", new Integer(R.drawable.a_00001_015));
    map.put("a_00001_016", new Integer(R.drawable.a_00001_016));
    map.put("a_00001_017", new Integer(R.drawable.a_00001_017));
    map.put("a_00001_018", new Integer(R.drawable.a_00001_018));
    map.put("a_00001_019", new Integer(R.drawable.a_00001_019));
    map.put("a_00002_000", new Integer(R.drawable.a_00002_000));
    map.put("a_00002_001", new Integer(R.drawable.a_00002_001));
    map.put("a_00002_002", new Integer(R.drawable.a_00002_002));
    map.put("a_00002_003", new Integer(R.drawable.a_00002_003));
    map.put("a_00002_004", new Integer(R.drawable.a_00002_004));
    map.put("a_00002_005", new Integer(R.drawable.a_00002_005));
    map.put("a_00002_006", new Integer(R.drawable.a_00002_006));
    map.put("a_00002_007", new Integer(R.drawable.a_00002_007));
    map.put("a_00002_008", new Integer(R.drawable.a_00002_008));
    map.put("a_00003_000", new Integer(R.drawable.a_00003_000));
    map.put("a_00003_001", new Integer(R.drawable.a_00003_001));
    map.put("a_00003_002", new Integer(R.drawable.a_00003_002));
    map.put("a_00003_003", new Integer(R.drawable.a_00003_003));
    map.put("a_00003_004", new Integer(R.drawable.a_00003_004));
    map.put("a_00003_005", new Integer(R.drawable.a_00003_005));
    map.put("a_00003_006", new Integer(R.drawable.a_00003_006));
    map.put("a_00003_007", new Integer(R.drawable.a_00003_007));
    map.put("a_00003_008", new Integer(R.drawable.a_00003_008));
    map.put("a_00003_009", new Integer(R.drawable.a_00003_009));
    map.put("a_00003_010", new Integer(R.drawable.a_00003_010));
    map.put("a_00003_011", new Integer(R.drawable.a_00003_011));
    // The eleven a_00004 puts are followed directly by a_00007 entries, the same jump in numbering
    // that the constants show.
    map.put("a_00004_000", new Integer(R.drawable.a_00004_000));
    map.put("a_00004_001", new Integer(R.drawable.a_00004_001));
    map.put("a_00004_002", new Integer(R.drawable.a_00004_002));
    map.put("a_00004_003", new Integer(R.drawable.a_00004_003));
    map.put("a_00004_004", new Integer(R.drawable.a_00004_004));
    map.put("a_00004_005", new Integer(R.drawable.a_00004_005));
    map.put("a_00004_006", new Integer(R.drawable.a_00004_006));
    map.put("a_00004_007", new Integer(R.drawable.a_00004_007));
    map.put("a_00004_008", new Integer(R.drawable.a_00004_008));
    map.put("a_00004_009", new Integer(R.drawable.a_00004_009));
    map.put("a_00004_010", new Integer(R.drawable.a_00004_010));
    map.put("a_00007_000", new Integer(R.drawable.a_00007_000));
    map.put("a_00007_001", new Integer(R.drawable.a_00007_001));
    map.put("a_00007_002", new Integer(R.drawable.a_00007_002));
    map.put("a_00007_003", new Integer(R.drawable.a_00007_003));
    map.put("a_00007_004", new Integer(R.drawable.a_00007_004));
    map.put("a_00007_005", new Integer(R.drawable.a_00007_005));
    map.put("a_00007_006", new Integer(R.drawable.a_00007_006));
    map.put("a_00007_007", new Integer(R.drawable.a_00007_007));
    map.put("a_00007_008", new Integer(R.drawable.a_00007_008));
    map.put("a_00007_009", new Integer(R.drawable.a_00007_009));
    map.put("a_00008_000", new Integer(R.drawable.a_00008_000));
    map.put("a_00008_001", new Integer(R.drawable.a_00008_001));
    map.put("a_00008_002", new Integer(R.drawable.a_00008_002));
    map.put("a_00008_003", new Integer(R.drawable.a_00008_003));
    map.put("a_00008_004", new Integer(R.drawable.a_00008_004));
    map.put("a_00008_005", new Integer(R.drawable.a_00008_005));
    map.put("a_00008_006", new Integer(R.drawable.a_00008_006));
    map.put("a_00008_007", new Integer(R.drawable.a_00008_007));
    map.put("a_00008_008", new Integer(R.drawable.a_00008_008));
    map.put("a_00008_009", new Integer(R.drawable.a_00008_009));
    map.put("a_00009_000", new Integer(R.drawable.a_00009_000));
    map.put("a_00009_001", new Integer(R.drawable.a_00009_001));
    map.put("a_00009_002", new Integer(R.drawable.a_00009_002));
    map.put("a_00009_003", new Integer(R.drawable.a_00009_003));
    map.put("a_00009_004", new Integer(R.drawable.a_00009_004));
    map.put("a_00010_000", new Integer(R.drawable.a_00010_000));
    map.put("a_00010_001", new Integer(R.drawable.a_00010_001));
    map.put("a_00013_000", new Integer(R.drawable.a_00013_000));
    map.put("a_00013_001", new Integer(R.drawable.a_00013_001));
    map.put("a_00013_002", new Integer(R.drawable.a_00013_002));
    map.put("a_00013_003", new Integer(R.drawable.a_00013_003));
    map.put("a_00013_004", new Integer(R.drawable.a_00013_004));
    map.put("a_00013_005", new Integer(R.drawable.a_00013_005));
    map.put("a_00013_006", new Integer(R.drawable.a_00013_006));
    map.put("a_00013_007", new Integer(R.drawable.a_00013_007));
    map.put("a_00013_008", new Integer(R.drawable.a_00013_008));
    map.put("a_00013_009", new Integer(R.drawable.a_00013_009));
    map.put("a_00013_010", new Integer(R.drawable.a_00013_010));
    map.put("a_00013_011", new Integer(R.drawable.a_00013_011));
    map.put("a_00013_012", new Integer(R.drawable.a_00013_012));
    map.put("a_00013_013", new Integer(R.drawable.a_00013_013));
    map.put("a_00014_000", new Integer(R.drawable.a_00014_000));
    map.put("a_00014_001", new Integer(R.drawable.a_00014_001));
    map.put("a_00014_002", new Integer(R.drawable.a_00014_002));
    map.put("a_00014_003", new Integer(R.drawable.a_00014_003));
    map.put("a_00014_004", new Integer(R.drawable.a_00014_004));
    map.put("a_00014_005", new Integer(R.drawable.a_00014_005));
    map.put("a_00014_006", new Integer(R.drawable.a_00014_006));
    map.put("a_00014_007", new Integer(R.drawable.a_00014_007));
    map.put("a_00014_008", new Integer(R.drawable.a_00014_008));
    map.put("a_00014_009", new Integer(R.drawable.a_00014_009));
    map.put("a_00014_010", new Integer(R.drawable.a_00014_010));
    map.put("a_00014_011", new Integer(R.drawable.a_00014_011));
    map.put("a_00014_012", new Integer(R.drawable.a_00014_012));
    map.put("a_00014_013", new Integer(R.drawable.a_00014_013));
    map.put("a_00015_000", new Integer(R.drawable.a_00015_000));
    map.put("a_00015_001", new Integer(R.drawable.a_00015_001));
    map.put("a_00015_002", new Integer(R.drawable.a_00015_002));
    map.put("a_00015_003", new Integer(R.drawable.a_00015_003));
    map.put("a_00015_004", new Integer(R.drawable.a_00015_004));
    map.put("a_00015_005", new Integer(R.drawable.a_00015_005));
    map.put("a_00015_006", new Integer(R.drawable.a_00015_006));
    map.put("a_00015_007", new Integer(R.drawable.a_00015_007));
    map.put("a_00016_000", new Integer(R.drawable.a_00016_000));
    map.put("a_00016_001", new Integer(R.drawable.a_00016_001));
    map.put("a_00016_002", new Integer(R.drawable.a_00016_002));
    map.put("a_00016_003", new Integer(R.drawable.a_00016_003));
    map.put("a_00016_004", new Integer(R.drawable.a_00016_004));
    map.put("a_00016_005", new Integer(R.drawable.a_00016_005));
    map.put("a_00016_006", new Integer(R.drawable.a_00016_006));
    map.put("a_00016_007", new Integer(R.drawable.a_00016_007));
    map.put("a_00016_008", new Integer(R.drawable.a_00016_008));
    map.put("a_00016_009", new Integer(R.drawable.a_00016_009));
    map.put("a_00016_010", new Integer(R.drawable.a_00016_010));
    map.put("a_00016_011", new Integer(R.drawable.a_00016_011));
    map.put("a_00016_012", new Integer(R.drawable.a_00016_012));
    map.put("a_00016_013", new Integer(R.drawable.a_00016_013));
    map.put("a_00016_014", new Integer(R.drawable.a_00016_014));
    map.put("a_00017_000", new Integer(R.drawable.a_00017_000));
    map.put("a_00017_001", new Integer(R.drawable.a_00017_001));
    map.put("a_00017_002", new Integer(R.drawable.a_00017_002));
    map.put("a_00017_003", new Integer(R.drawable.a_00017_003));
    map.put("a_00017_004", new Integer(R.drawable.a_00017_004));
    map.put("a_00018_000", new Integer(R.drawable.a_00018_000));
    map.put("a_00018_001", new Integer(R.drawable.a_00018_001));
    map.put("a_00018_002", new Integer(R.drawable.a_00018_002));
    map.put("a_00018_003", new Integer(R.drawable.a_00018_003));
    map.put("a_00018_004", new Integer(R.drawable.a_00018_004));
    map.put("a_00018_005", new Integer(R.drawable.a_00018_005));
    map.put("a_00018_006", new Integer(R.drawable.a_00018_006));
    map.put("a_00018_007", new Integer(R.drawable.a_00018_007));
    map.put("a_00018_008", new Integer(R.drawable.a_00018_008));
    map.put("a_00018_009", new Integer(R.drawable.a_00018_009));
    map.put("a_00018_010", new Integer(R.drawable.a_00018_010));
    map.put("a_00018_011", new Integer(R.drawable.a_00018_011));
    map.put("a_00018_012", new Integer(R.drawable.a_00018_012));
    map.put("a_00018_013", new Integer(R.drawable.a_00018_013));
    map.put("a_00018_014", new Integer(R.drawable.a_00018_014));
    map.put("a_00018_015", new Integer(R.drawable.a_00018_015));
    map.put("a_00018_016", new Integer(R.drawable.a_00018_016));
    map.put("a_00018_017", new Integer(R.drawable.a_00018_017));
    map.put("a_00019_000", new Integer(R.drawable.a_00019_000));
    map.put("a_00019_001", new Integer(R.drawable.a_00019_001));
    map.put("a_00019_002", new Integer(R.drawable.a_00019_002));
    map.put("a_00019_003", new Integer(R.drawable.a_00019_003));
    map.put("a_00019_004", new Integer(R.drawable.a_00019_004));
    map.put("a_00019_005", new Integer(R.drawable.a_00019_005));
    map.put("a_00019_006", new Integer(R.drawable.a_00019_006));
    map.put("a_00019_007", new Integer(R.drawable.a_00019_007));
    map.put("a_00019_008", new Integer(R.drawable.a_00019_008));
    map.put("a_00019_009", new Integer(R.drawable.a_00019_009));
    map.put("a_00019_010", new Integer(R.drawable.a_00019_010));
    map.put("a_00019_011", new Integer(R.drawable.a_00019_011));
    map.put("a_00019_012", new Integer(R.drawable.a_00019_012));
    map.put("a_00019_013", new Integer(R.drawable.a_00019_013));
    map.put("a_00019_014", new Integer(R.drawable.a_00019_014));
    map.put("a_00019_015", new Integer(R.drawable.a_00019_015));
    map.put("a_00020_000", new Integer(R.drawable.a_00020_000));
    map.put("a_00020_001", new Integer(R.drawable.a_00020_001));
    map.put("a_00020_002", new Integer(R.drawable.a_00020_002));
    map.put("a_00020_003", new Integer(R.drawable.a_00020_003));
    map.put("a_00020_004", new Integer(R.drawable.a_00020_004));
    map.put("a_00020_005", new Integer(R.drawable.a_00020_005));
    map.put("a_00020_006", new Integer(R.drawable.a_00020_006));
    map.put("a_00020_007", new Integer(R.drawable.a_00020_007));
    map.put("a_00020_008", new Integer(R.drawable.a_00020_008));
    map.put("a_00020_009", new Integer(R.drawable.a_00020_009));
    map.put("a_00020_010", new Integer(R.drawable.a_00020_010));
    map.put("a_00020_011", new Integer(R.drawable.a_00020_011));
    map.put("a_00020_012", new Integer(R.drawable.a_00020_012));
    map.put("a_00020_013", new Integer(R.drawable.a_00020_013));
    map.put("a_00020_014", new Integer(R.drawable.a_00020_014));
    map.put("a_00020_015", new Integer(R.drawable.a_00020_015));
    map.put("a_00020_016", new Integer(R.drawable.a_00020_016));
    map.put("a_00020_017", new Integer(R.drawable.a_00020_017));
    map.put("a_00020_018", new Integer(R.drawable.a_00020_018));
    map.put("a_00020_019", new Integer(R.drawable.a_00020_019));
    map.put("a_00020_020", new Integer(R.drawable.a_00020_020));
    map.put("a_00020_021", new Integer(R.drawable.a_00020_021));
    map.put("a_00021_000", new Integer(R.drawable.a_00021_000));
    map.put("a_00021_001", new Integer(R.drawable.a_00021_001));
    map.put("a_00021_002", new Integer(R.drawable.a_00021_002));
    map.put("a_00021_003", new Integer(R.drawable.a_00021_003));
    map.put("a_00021_004", new Integer(R.drawable.a_00021_004));
    map.put("a_00021_005", new Integer(R.drawable.a_00021_005));
    map.put("a_00021_006", new Integer(R.drawable.a_00021_006));
    map.put("a_00021_007", new Integer(R.drawable.a_00021_007));
    map.put("a_00021_008", new Integer(R.drawable.a_00021_008));
    map.put("a_00021_009", new Integer(R.drawable.a_00021_009));
    map.put("a_00021_010", new Integer(R.drawable.a_00021_010));
    map.put("a_00021_011", new Integer(R.drawable.a_00021_011));
    map.put("a_00021_012", new Integer(R.drawable.a_00021_012));
    map.put("a_00021_013", new Integer(R.drawable.a_00021_013));
    map.put("a_00021_014", new Integer(R.drawable.a_00021_014));
    map.put("a_00022_000", new Integer(R.drawable.a_00022_000));
    map.put("a_00022_001", new Integer(R.drawable.a_00022_001));
    map.put("a_00022_002", new Integer(R.drawable.a_00022_002));
    map.put("a_00022_003", new Integer(R.drawable.a_00022_003));
    map.put("a_00022_004", new Integer(R.drawable.a_00022_004));
    map.put("a_00022_005", new Integer(R.drawable.a_00022_005));
    map.put("a_00022_006", new Integer(R.drawable.a_00022_006));
    map.put("a_00022_007", new Integer(R.drawable.a_00022_007));
    map.put("a_00022_008", new Integer(R.drawable.a_00022_008));
    map.put("a_00022_009", new Integer(R.drawable.a_00022_009));
    map.put("a_00022_010", new Integer(R.drawable.a_00022_010));
    map.put("a_00022_011", new Integer(R.drawable.a_00022_011));
    map.put("a_00022_012", new Integer(R.drawable.a_00022_012));
    map.put("a_00022_013", new Integer(R.drawable.a_00022_013));
    map.put("a_00022_014", new Integer(R.drawable.a_00022_014));
    map.put("a_00022_015", new Integer(R.drawable.a_00022_015));
    map.put("a_00022_016", new Integer(R.drawable.a_00022_016));
    map.put("a_00022_017", new Integer(R.drawable.a_00022_017));
    map.put("a_00022_018", new Integer(R.drawable.a_00022_018));
    map.put("a_00022_019", new Integer(R.drawable.a_00022_019));
    map.put("a_00022_020", new Integer(R.drawable.a_00022_020));
    map.put("a_00022_021", new Integer(R.drawable.a_00022_021));
    map.put("a_00022_022", new Integer(R.drawable.a_00022_022));
    map.put("a_00022_023", new Integer(R.drawable.a_00022_023));
    // The thirty-three a_00023 puts form the largest single series in the table. Each key here
    // must match its constant exactly, or lookup of that constant throws.
    map.put("a_00023_000", new Integer(R.drawable.a_00023_000));
    map.put("a_00023_001", new Integer(R.drawable.a_00023_001));
    map.put("a_00023_002", new Integer(R.drawable.a_00023_002));
    map.put("a_00023_003", new Integer(R.drawable.a_00023_003));
    map.put("a_00023_004", new Integer(R.drawable.a_00023_004));
    map.put("a_00023_005", new Integer(R.drawable.a_00023_005));
    map.put("a_00023_006", new Integer(R.drawable.a_00023_006));
    map.put("a_00023_007", new Integer(R.drawable.a_00023_007));
    map.put("a_00023_008", new Integer(R.drawable.a_00023_008));
    map.put("a_00023_009", new Integer(R.drawable.a_00023_009));
    map.put("a_00023_010", new Integer(R.drawable.a_00023_010));
    map.put("a_00023_011", new Integer(R.drawable.a_00023_011));
    map.put("a_00023_012", new Integer(R.drawable.a_00023_012));
    map.put("a_00023_013", new Integer(R.drawable.a_00023_013));
    map.put("a_00023_014", new Integer(R.drawable.a_00023_014));
    map.put("a_00023_015", new Integer(R.drawable.a_00023_015));
    map.put("a_00023_016", new Integer(R.drawable.a_00023_016));
    map.put("a_00023_017", new Integer(R.drawable.a_00023_017));
    map.put("a_00023_018", new Integer(R.drawable.a_00023_018));
    map.put("a_00023_019", new Integer(R.drawable.a_00023_019));
    map.put("a_00023_020", new Integer(R.drawable.a_00023_020));
    map.put("a_00023_021", new Integer(R.drawable.a_00023_021));
    map.put("a_00023_022", new Integer(R.drawable.a_00023_022));
    map.put("a_00023_023", new Integer(R.drawable.a_00023_023));
    map.put("a_00023_024", new Integer(R.drawable.a_00023_024));
    map.put("a_00023_025", new Integer(R.drawable.a_00023_025));
    map.put("a_00023_026", new Integer(R.drawable.a_00023_026));
    map.put("a_00023_027", new Integer(R.drawable.a_00023_027));
    map.put("a_00023_028", new Integer(R.drawable.a_00023_028));
    map.put("a_00023_029", new Integer(R.drawable.a_00023_029));
    map.put("a_00023_030", new Integer(R.drawable.a_00023_030));
    map.put("a_00023_031", new Integer(R.drawable.a_00023_031));
    map.put("a_00023_032", new Integer(R.drawable.a_00023_032));
    map.put("a_00024_000", new Integer(R.drawable.a_00024_000));
    map.put("a_00024_001", new Integer(R.drawable.a_00024_001));
    map.put("a_00024_002", new Integer(R.drawable.a_00024_002));
    map.put("a_00024_003", new Integer(R.drawable.a_00024_003));
    map.put("a_00024_004", new Integer(R.drawable.a_00024_004));
    map.put("a_00024_005", new Integer(R.drawable.a_00024_005));
    map.put("a_00024_006", new Integer(R.drawable.a_00024_006));
    map.put("a_00024_007", new Integer(R.drawable.a_00024_007));
    map.put("a_00024_008", new Integer(R.drawable.a_00024_008));
    map.put("a_00024_009", new Integer(R.drawable.a_00024_009));
    map.put("a_00024_010", new Integer(R.drawable.a_00024_010));
    map.put("a_00024_011", new Integer(R.drawable.a_00024_011));
    map.put("a_00024_012", new Integer(R.drawable.a_00024_012));
    map.put("a_00024_013", new Integer(R.drawable.a_00024_013));
    map.put("a_00024_014", new Integer(R.drawable.a_00024_014));
    map.put("a_00024_015", new Integer(R.drawable.a_00024_015));
    map.put("a_00024_016", new Integer(R.drawable.a_00024_016));
    map.put("a_00024_017", new Integer(R.drawable.a_00024_017));
    map.put("a_00025_000", new Integer(R.drawable.a_00025_000));
    map.put("a_00025_001", new Integer(R.drawable.a_00025_001));
    map.put("a_00025_002", new Integer(R.drawable.a_00025_002));
    map.put("a_00025_003", new Integer(R.drawable.a_00025_003));
    map.put("a_00025_004", new Integer(R.drawable.a_00025_004));
    map.put("a_00025_005", new Integer(R.drawable.a_00025_005));
    map.put("a_00025_006", new Integer(R.drawable.a_00025_006));
    map.put("a_00025_007", new Integer(R.drawable.a_00025_007));
    map.put("a_00025_008", new Integer(R.drawable.a_00025_008));
    map.put("a_00025_009", new Integer(R.drawable.a_00025_009));
    map.put("a_00025_010", new Integer(R.drawable.a_00025_010));
    map.put("a_00025_011", new Integer(R.drawable.a_00025_011));
    map.put("a_00025_012", new Integer(R.drawable.a_00025_012));
    map.put("a_00025_013", new Integer(R.drawable.a_00025_013));
    map.put("a_00025_014", new Integer(R.drawable.a_00025_014));
    map.put("a_00025_015", new Integer(R.drawable.a_00025_015));
    map.put("a_00025_016", new Integer(R.drawable.a_00025_016));
    map.put("a_00025_017", new Integer(R.drawable.a_00025_017));
    map.put("a_00025_018", new Integer(R.drawable.a_00025_018));
    map.put("a_00025_019", new Integer(R.drawable.a_00025_019));
    map.put("a_00025_020", new Integer(R.drawable.a_00025_020));
    map.put("a_00025_021", new Integer(R.drawable.a_00025_021));
    map.put("a_00025_022", new Integer(R.drawable.a_00025_022));
    map.put("a_00025_023", new Integer(R.drawable.a_00025_023));
    map.put("a_00025_024", new Integer(R.drawable.a_00025_024));
    map.put("a_00025_025", new Integer(R.drawable.a_00025_025));
    map.put("a_00025_026", new Integer(R.drawable.a_00025_026));
    map.put("a_00025_027", new Integer(R.drawable.a_00025_027));
    map.put("a_00026_000", new Integer(R.drawable.a_00026_000));
    map.put("a_00026_001", new Integer(R.drawable.a_00026_001));
    map.put("a_00026_002", new Integer(R.drawable.a_00026_002));
    map.put("a_00026_003", new Integer(R.drawable.a_00026_003));
    map.put("a_00026_004", new Integer(R.drawable.a_00026_004));
    map.put("a_00026_005", new Integer(R.drawable.a_00026_005));
    map.put("a_00026_006", new Integer(R.drawable.a_00026_006));
    map.put("a_00026_007", new Integer(R.drawable.a_00026_007));
    map.put("a_00026_008", new Integer(R.drawable.a_00026_008));
    map.put("a_00026_009", new Integer(R.drawable.a_00026_009));
    map.put("a_00026_010", new Integer(R.drawable.a_00026_010));
    map.put("a_00026_011", new Integer(R.drawable.a_00026_011));
    map.put("a_00026_012", new Integer(R.drawable.a_00026_012));
    map.put("a_00026_013", new Integer(R.drawable.a_00026_013));
    map.put("a_00026_014", new Integer(R.drawable.a_00026_014));
    map.put("a_00026_015", new Integer(R.drawable.a_00026_015));
    map.put("a_00026_016", new Integer(R.drawable.a_00026_016));
    map.put("a_00026_017", new Integer(R.drawable.a_00026_017));
    map.put("a_00026_018", new Integer(R.drawable.a_00026_018));
    map.put("a_00026_019", new Integer(R.drawable.a_00026_019));
    map.put("a_00026_020", new Integer(R.drawable.a_00026_020));
    map.put("a_00026_021", new Integer(R.drawable.a_00026_021));
    map.put("a_00026_022", new Integer(R.drawable.a_00026_022));
    map.put("a_00026_023", new Integer(R.drawable.a_00026_023));
    map.put("a_00026_024", new Integer(R.drawable.a_00026_024));
    map.put("a_00027_000", new Integer(R.drawable.a_00027_000));
    map.put("a_00027_001", new Integer(R.drawable.a_00027_001));
    map.put("a_00027_002", new Integer(R.drawable.a_00027_002));
    map.put("a_00027_003", new Integer(R.drawable.a_00027_003));
    map.put("a_00027_004", new Integer(R.drawable.a_00027_004));
    map.put("a_00027_005", new Integer(R.drawable.a_00027_005));
    map.put("a_00027_006", new Integer(R.drawable.a_00027_006));
    map.put("a_00028_000", new Integer(R.drawable.a_00028_000));
    map.put("a_00028_001", new Integer(R.drawable.a_00028_001));
    map.put("a_00028_002", new Integer(R.drawable.a_00028_002));
    map.put("a_00028_003", new Integer(R.drawable.a_00028_003));
    map.put("a_00028_004", new Integer(R.drawable.a_00028_004));
    map.put("a_00028_005", new Integer(R.drawable.a_00028_005));
    map.put("a_00028_006", new Integer(R.drawable.a_00028_006));
    map.put("a_00028_007", new Integer(R.drawable.a_00028_007));
    map.put("a_00028_008", new Integer(R.drawable.a_00028_008));
    map.put("a_00028_009", new Integer(R.drawable.a_00028_009));
    map.put("a_00028_010", new Integer(R.drawable.a_00028_010));
    map.put("a_00028_011", new Integer(R.drawable.a_00028_011));
    map.put("a_00028_012", new Integer(R.drawable.a_00028_012));
    map.put("a_00028_013", new Integer(R.drawable.a_00028_013));
    map.put("a_00028_014", new Integer(R.drawable.a_00028_014));
    map.put("a_00028_015", new Integer(R.drawable.a_00028_015));
    map.put("a_00028_016", new Integer(R.drawable.a_00028_016));
    map.put("a_00028_017", new Integer(R.drawable.a_00028_017));
    map.put("a_00028_018", new Integer(R.drawable.a_00028_018));
    map.put("a_00028_019", new Integer(R.drawable.a_00028_019));
    map.put("a_00028_020", new Integer(R.drawable.a_00028_020));
    map.put("a_00028_021", new Integer(R.drawable.a_00028_021));
    map.put("a_00028_022", new Integer(R.drawable.a_00028_022));
    map.put("a_00028_023", new Integer(R.drawable.a_00028_023));
    map.put("a_00028_024", new Integer(R.drawable.a_00028_024));
    map.put("a_00028_025", new Integer(R.drawable.a_00028_025));
    map.put("a_00028_026", new Integer(R.drawable.a_00028_026));
    map.put("a_00029_000", new Integer(R.drawable.a_00029_000));
    map.put("a_00029_001", new Integer(R.drawable.a_00029_001));
    map.put("a_00029_002", new Integer(R.drawable.a_00029_002));
    map.put("a_00029_003", new Integer(R.drawable.a_00029_003));
    map.put("a_00029_004", new Integer(R.drawable.a_00029_004));
    map.put("a_00029_005", new Integer(R.drawable.a_00029_005));
    map.put("a_00029_006", new Integer(R.drawable.a_00029_006));
    // The thirty-two a_00030 puts. A typo in any key literal here would not be caught by the
    // compiler, because only the R field reference is checked; the first lookup of the intended
    // name would throw instead.
    map.put("a_00030_000", new Integer(R.drawable.a_00030_000));
    map.put("a_00030_001", new Integer(R.drawable.a_00030_001));
    map.put("a_00030_002", new Integer(R.drawable.a_00030_002));
    map.put("a_00030_003", new Integer(R.drawable.a_00030_003));
    map.put("a_00030_004", new Integer(R.drawable.a_00030_004));
    map.put("a_00030_005", new Integer(R.drawable.a_00030_005));
    map.put("a_00030_006", new Integer(R.drawable.a_00030_006));
    map.put("a_00030_007", new Integer(R.drawable.a_00030_007));
    map.put("a_00030_008", new Integer(R.drawable.a_00030_008));
    map.put("a_00030_009", new Integer(R.drawable.a_00030_009));
    map.put("a_00030_010", new Integer(R.drawable.a_00030_010));
    map.put("a_00030_011", new Integer(R.drawable.a_00030_011));
    map.put("a_00030_012", new Integer(R.drawable.a_00030_012));
    map.put("a_00030_013", new Integer(R.drawable.a_00030_013));
    map.put("a_00030_014", new Integer(R.drawable.a_00030_014));
    map.put("a_00030_015", new Integer(R.drawable.a_00030_015));
    map.put("a_00030_016", new Integer(R.drawable.a_00030_016));
    map.put("a_00030_017", new Integer(R.drawable.a_00030_017));
    map.put("a_00030_018", new Integer(R.drawable.a_00030_018));
    map.put("a_00030_019", new Integer(R.drawable.a_00030_019));
    map.put("a_00030_020", new Integer(R.drawable.a_00030_020));
    map.put("a_00030_021", new Integer(R.drawable.a_00030_021));
    map.put("a_00030_022", new Integer(R.drawable.a_00030_022));
    map.put("a_00030_023", new Integer(R.drawable.a_00030_023));
    map.put("a_00030_024", new Integer(R.drawable.a_00030_024));
    map.put("a_00030_025", new Integer(R.drawable.a_00030_025));
    map.put("a_00030_026", new Integer(R.drawable.a_00030_026));
    map.put("a_00030_027", new Integer(R.drawable.a_00030_027));
    map.put("a_00030_028", new Integer(R.drawable.a_00030_028));
    map.put("a_00030_029", new Integer(R.drawable.a_00030_029));
    map.put("a_00030_030", new Integer(R.drawable.a_00030_030));
    map.put("a_00030_031", new Integer(R.drawable.a_00030_031));
    map.put("a_00031_000", new Integer(R.drawable.a_00031_000));
    map.put("a_00031_001", new Integer(R.drawable.a_00031_001));
    map.put("a_00031_002", new Integer(R.drawable.a_00031_002));
    map.put("a_00031_003", new Integer(R.drawable.a_00031_003));
    map.put("a_00031_004", new Integer(R.drawable.a_00031_004));
    map.put("a_00031_005", new Integer(R.drawable.a_00031_005));
    map.put("a_00031_006", new Integer(R.drawable.a_00031_006));
    map.put("a_00032_000", new Integer(R.drawable.a_00032_000));
    map.put("a_00032_001", new Integer(R.drawable.a_00032_001));
    map.put("a_00032_002", new Integer(R.drawable.a_00032_002));
    map.put("a_00032_003", new Integer(R.drawable.a_00032_003));
    map.put("a_00032_004", new Integer(R.drawable.a_00032_004));
    map.put("a_00032_005", new Integer(R.drawable.a_00032_005));
    map.put("a_00032_006", new Integer(R.drawable.a_00032_006));
    map.put("a_00032_007", new Integer(R.drawable.a_00032_007));
    map.put("a_00033_000", new Integer(R.drawable.a_00033_000));
    map.put("a_00033_001", new Integer(R.drawable.a_00033_001));
    map.put("a_00033_002", new Integer(R.drawable.a_00033_002));
    map.put("a_00033_003", new Integer(R.drawable.a_00033_003));
    map.put("a_00033_004", new Integer(R.drawable.a_00033_004));
    map.put("a_00033_005", new Integer(R.drawable.a_00033_005));
    map.put("a_00033_006", new Integer(R.drawable.a_00033_006));
    map.put("a_00033_007", new Integer(R.drawable.a_00033_007));
    map.put("a_00033_008", new Integer(R.drawable.a_00033_008));
    map.put("a_00033_009", new Integer(R.drawable.a_00033_009));
    map.put("a_00033_010", new Integer(R.drawable.a_00033_010));
    map.put("a_00033_011", new Integer(R.drawable.a_00033_011));
    map.put("a_00033_012", new Integer(R.drawable.a_00033_012));
    map.put("a_00033_013", new Integer(R.drawable.a_00033_013));
    map.put("a_00033_014", new Integer(R.drawable.a_00033_014));
    map.put("a_00033_015", new Integer(R.drawable.a_00033_015));
    map.put("a_00033_016", new Integer(R.drawable.a_00033_016));
    map.put("a_00033_017", new Integer(R.drawable.a_00033_017));
    map.put("a_00033_018", new Integer(R.drawable.a_00033_018));
    map.put("a_00033_019", new Integer(R.drawable.a_00033_019));
    map.put("a_00034_000", new Integer(R.drawable.a_00034_000));
    map.put("a_00034_001", new Integer(R.drawable.a_00034_001));
    map.put("a_00034_002", new Integer(R.drawable.a_00034_002));
    map.put("a_00034_003", new Integer(R.drawable.a_00034_003));
    map.put("a_00034_004", new Integer(R.drawable.a_00034_004));
    map.put("a_00034_005", new Integer(R.drawable.a_00034_005));
    map.put("a_00034_006", new Integer(R.drawable.a_00034_006));
    map.put("a_00034_007", new Integer(R.drawable.a_00034_007));
    map.put("a_00034_008", new Integer(R.drawable.a_00034_008));
    map.put("a_00034_009", new Integer(R.drawable.a_00034_009));
    map.put("a_00034_010", new Integer(R.drawable.a_00034_010));
    map.put("a_00034_011", new Integer(R.drawable.a_00034_011));
    map.put("a_00035_000", new Integer(R.drawable.a_00035_000));
    map.put("a_00035_001", new Integer(R.drawable.a_00035_001));
    map.put("a_00035_002", new Integer(R.drawable.a_00035_002));
    map.put("a_00035_003", new Integer(R.drawable.a_00035_003));
    map.put("a_00035_004", new Integer(R.drawable.a_00035_004));
    map.put("a_00035_005", new Integer(R.drawable.a_00035_005));
    map.put("a_00035_006", new Integer(R.drawable.a_00035_006));
    map.put("a_00035_007", new Integer(R.drawable.a_00035_007));
    map.put("a_00035_008", new Integer(R.drawable.a_00035_008));
    map.put("a_00035_009", new Integer(R.drawable.a_00035_009));
    map.put("a_00035_010", new Integer(R.drawable.a_00035_010));
    map.put("a_00035_011", new Integer(R.drawable.a_00035_011));
    map.put("a_00038_000", new Integer(R.drawable.a_00038_000));
    map.put("a_00038_001", new Integer(R.drawable.a_00038_001));
    map.put("a_00038_002", new Integer(R.drawable.a_00038_002));
    map.put("a_00038_003", new Integer(R.drawable.a_00038_003));
    map.put("a_00038_004", new Integer(R.drawable.a_00038_004));
    map.put("a_00038_005", new Integer(R.drawable.a_00038_005));
    map.put("a_00038_006", new Integer(R.drawable.a_00038_006));
    map.put("a_00038_007", new Integer(R.drawable.a_00038_007));
    map.put("a_00038_008", new Integer(R.drawable.a_00038_008));
    map.put("a_00038_009", new Integer(R.drawable.a_00038_009));
    map.put("a_00038_010", new Integer(R.drawable.a_00038_010));
    map.put("a_00038_011", new Integer(R.drawable.a_00038_011));
    map.put("a_00038_012", new Integer(R.drawable.a_00038_012));
    map.put("a_00038_013", new Integer(R.drawable.a_00038_013));
    map.put("a_00038_014", new Integer(R.drawable.a_00038_014));
    map.put("a_00038_015", new Integer(R.drawable.a_00038_015));
    map.put("a_00039_000", new Integer(R.drawable.a_00039_000));
    map.put("a_00039_001", new Integer(R.drawable.a_00039_001));
    map.put("a_00039_002", new Integer(R.drawable.a_00039_002));
    map.put("a_00039_003", new Integer(R.drawable.a_00039_003));
    map.put("a_00039_004", new Integer(R.drawable.a_00039_004));
    map.put("a_00039_005", new Integer(R.drawable.a_00039_005));
    map.put("a_00039_006", new Integer(R.drawable.a_00039_006));
    map.put("a_00039_007", new Integer(R.drawable.a_00039_007));
    map.put("a_00039_008", new Integer(R.drawable.a_00039_008));
    map.put("a_00039_009", new Integer(R.drawable.a_00039_009));
    map.put("a_00039_010", new Integer(R.drawable.a_00039_010));
    map.put("a_00039_011", new Integer(R.drawable.a_00039_011));
    map.put("a_00039_012", new Integer(R.drawable.a_00039_012));
    map.put("a_00039_013", new Integer(R.drawable.a_00039_013));
    map.put("a_00039_014", new Integer(R.drawable.a_00039_014));
    map.put("a_00039_015", new Integer(R.drawable.a_00039_015));
    map.put("a_00039_016", new Integer(R.drawable.a_00039_016));
    map.put("a_00039_017", new Integer(R.drawable.a_00039_017));
    map.put("a_00039_018", new Integer(R.drawable.a_00039_018));
    map.put("a_00039_019", new Integer(R.drawable.a_00039_019));
    map.put("a_00039_020", new Integer(R.drawable.a_00039_020));
    map.put("a_00040_000", new Integer(R.drawable.a_00040_000));
    map.put("a_00040_001", new Integer(R.drawable.a_00040_001));
    map.put("a_00040_002", new Integer(R.drawable.a_00040_002));
    map.put("a_00040_003", new Integer(R.drawable.a_00040_003));
    map.put("a_00040_004", new Integer(R.drawable.a_00040_004));
    map.put("a_00040_005", new Integer(R.drawable.a_00040_005));
    map.put("a_00040_006", new Integer(R.drawable.a_00040_006));
    map.put("a_00040_007", new Integer(R.drawable.a_00040_007));
    map.put("a_00040_008", new Integer(R.drawable.a_00040_008));
    map.put("a_00040_009", new Integer(R.drawable.a_00040_009));
    map.put("a_00040_010", new Integer(R.drawable.a_00040_010));
    map.put("a_00040_011", new Integer(R.drawable.a_00040_011));
    map.put("a_00040_012", new Integer(R.drawable.a_00040_012));
    map.put("a_00040_013", new Integer(R.drawable.a_00040_013));
    map.put("a_00040_014", new Integer(R.drawable.a_00040_014));
    map.put("a_00040_015", new Integer(R.drawable.a_00040_015));
    map.put("a_00040_016", new Integer(R.drawable.a_00040_016));
    map.put("a_00040_017", new Integer(R.drawable.a_00040_017));
    map.put("a_00040_018", new Integer(R.drawable.a_00040_018));
    map.put("a_00040_019", new Integer(R.drawable.a_00040_019));
    map.put("a_00040_020", new Integer(R.drawable.a_00040_020));
    map.put("a_00040_021", new Integer(R.drawable.a_00040_021));
    map.put("a_00040_022", new Integer(R.drawable.a_00040_022));
    map.put("a_00040_023", new Integer(R.drawable.a_00040_023));
    map.put("a_00040_024", new Integer(R.drawable.a_00040_024));
    map.put("a_00044_000", new Integer(R.drawable.a_00044_000));
    map.put("a_00044_001", new Integer(R.drawable.a_00044_001));
    map.put("a_00044_002", new Integer(R.drawable.a_00044_002));
    map.put("a_00044_003", new Integer(R.drawable.a_00044_003));
    map.put("a_00044_004", new Integer(R.drawable.a_00044_004));
    map.put("a_00044_005", new Integer(R.drawable.a_00044_005));
    map.put("a_00044_006", new Integer(R.drawable.a_00044_006));
    map.put("a_00044_007", new Integer(R.drawable.a_00044_007));
    map.put("a_00044_008", new Integer(R.drawable.a_00044_008));
    map.put("a_00044_009", new Integer(R.drawable.a_00044_009));
    map.put("a_00044_010", new Integer(R.drawable.a_00044_010));
    map.put("a_00044_011", new Integer(R.drawable.a_00044_011));
    map.put("a_00045_000", new Integer(R.drawable.a_00045_000));
    map.put("a_00045_001", new Integer(R.drawable.a_00045_001));
    map.put("a_00045_002", new Integer(R.drawable.a_00045_002));
    map.put("a_00045_003", new Integer(R.drawable.a_00045_003));
    map.put("a_00045_004", new Integer(R.drawable.a_00045_004));
    map.put("a_00045_005", new Integer(R.drawable.a_00045_005));
    map.put("a_00045_006", new Integer(R.drawable.a_00045_006));
    map.put("a_00045_007", new Integer(R.drawable.a_00045_007));
    map.put("a_00045_008", new Integer(R.drawable.a_00045_008));
    map.put("a_00045_009", new Integer(R.drawable.a_00045_009));
    map.put("a_00045_010", new Integer(R.drawable.a_00045_010));
    map.put("a_00045_011", new Integer(R.drawable.a_00045_011));
    map.put("a_00045_012", new Integer(R.drawable.a_00045_012));
    map.put("a_00045_013", new Integer(R.drawable.a_00045_013));
    map.put("a_00045_014", new Integer(R.drawable.a_00045_014));
    map.put("a_00045_015", new Integer(R.drawable.a_00045_015));
    map.put("a_00045_016", new Integer(R.drawable.a_00045_016));
    map.put("a_00046_000", new Integer(R.drawable.a_00046_000));
    map.put("a_00046_001", new Integer(R.drawable.a_00046_001));
    map.put("a_00046_002", new Integer(R.drawable.a_00046_002));
    map.put("a_00046_003", new Integer(R.drawable.a_00046_003));
    map.put("a_00046_004", new Integer(R.drawable.a_00046_004));
    map.put("a_00046_005", new Integer(R.drawable.a_00046_005));
    map.put("a_00046_006", new Integer(R.drawable.a_00046_006));
    map.put("a_00046_007", new Integer(R.drawable.a_00046_007));
    map.put("a_00047_000", new Integer(R.drawable.a_00047_000));
    map.put("a_00047_001", new Integer(R.drawable.a_00047_001));
    map.put("a_00047_002", new Integer(R.drawable.a_00047_002));
    map.put("a_00047_003", new Integer(R.drawable.a_00047_003));
    map.put("a_00047_004", new Integer(R.drawable.a_00047_004));
    map.put("a_00047_005", new Integer(R.drawable.a_00047_005));
    map.put("a_00047_006", new Integer(R.drawable.a_00047_006));
    map.put("a_00047_007", new Integer(R.drawable.a_00047_007));
    map.put("a_00047_008", new Integer(R.drawable.a_00047_008));
    map.put("a_00047_009", new Integer(R.drawable.a_00047_009));
    map.put("a_00047_010", new Integer(R.drawable.a_00047_010));
    map.put("a_00047_011", new Integer(R.drawable.a_00047_011));
    map.put("a_00047_012", new Integer(R.drawable.a_00047_012));
    map.put("a_00047_013", new Integer(R.drawable.a_00047_013));
    map.put("a_00047_014", new Integer(R.drawable.a_00047_014));
    map.put("a_00047_015", new Integer(R.drawable.a_00047_015));
    map.put("a_00047_016", new Integer(R.drawable.a_00047_016));
    map.put("a_00047_017", new Integer(R.drawable.a_00047_017));
    map.put("a_00047_018", new Integer(R.drawable.a_00047_018));
    map.put("a_00047_019", new Integer(R.drawable.a_00047_019));
    map.put("a_00047_020", new Integer(R.drawable.a_00047_020));
    map.put("a_00047_021", new Integer(R.drawable.a_00047_021));
    map.put("a_00047_022", new Integer(R.drawable.a_00047_022));
    map.put("a_00047_023", new Integer(R.drawable.a_00047_023));
    map.put("a_00047_024", new Integer(R.drawable.a_00047_024));
    map.put("a_00047_025", new Integer(R.drawable.a_00047_025));
    map.put("a_00047_026", new Integer(R.drawable.a_00047_026));
    map.put("a_00047_027", new Integer(R.drawable.a_00047_027));
    map.put("a_00047_028", new Integer(R.drawable.a_00047_028));
    map.put("a_00047_029", new Integer(R.drawable.a_00047_029));
    // Four series of thirty-one puts each begin here (a_00048, a_00049, a_00050, a_00051),
    // matching the four equal-length constant series.
    map.put("a_00048_000", new Integer(R.drawable.a_00048_000));
    map.put("a_00048_001", new Integer(R.drawable.a_00048_001));
    map.put("a_00048_002", new Integer(R.drawable.a_00048_002));
    map.put("a_00048_003", new Integer(R.drawable.a_00048_003));
    map.put("a_00048_004", new Integer(R.drawable.a_00048_004));
    map.put("a_00048_005", new Integer(R.drawable.a_00048_005));
    map.put("a_00048_006", new Integer(R.drawable.a_00048_006));
    map.put("a_00048_007", new Integer(R.drawable.a_00048_007));
    map.put("a_00048_008", new Integer(R.drawable.a_00048_008));
    map.put("a_00048_009", new Integer(R.drawable.a_00048_009));
    map.put("a_00048_010", new Integer(R.drawable.a_00048_010));
    map.put("a_00048_011", new Integer(R.drawable.a_00048_011));
    map.put("a_00048_012", new Integer(R.drawable.a_00048_012));
    map.put("a_00048_013", new Integer(R.drawable.a_00048_013));
    map.put("a_00048_014", new Integer(R.drawable.a_00048_014));
    map.put("a_00048_015", new Integer(R.drawable.a_00048_015));
    map.put("a_00048_016", new Integer(R.drawable.a_00048_016));
    map.put("a_00048_017", new Integer(R.drawable.a_00048_017));
    map.put("a_00048_018", new Integer(R.drawable.a_00048_018));
    map.put("a_00048_019", new Integer(R.drawable.a_00048_019));
    map.put("a_00048_020", new Integer(R.drawable.a_00048_020));
    map.put("a_00048_021", new Integer(R.drawable.a_00048_021));
    map.put("a_00048_022", new Integer(R.drawable.a_00048_022));
    map.put("a_00048_023", new Integer(R.drawable.a_00048_023));
    map.put("a_00048_024", new Integer(R.drawable.a_00048_024));
    map.put("a_00048_025", new Integer(R.drawable.a_00048_025));
    map.put("a_00048_026", new Integer(R.drawable.a_00048_026));
    map.put("a_00048_027", new Integer(R.drawable.a_00048_027));
    map.put("a_00048_028", new Integer(R.drawable.a_00048_028));
    map.put("a_00048_029", new Integer(R.drawable.a_00048_029));
    map.put("a_00048_030", new Integer(R.drawable.a_00048_030));
    map.put("a_00049_000", new Integer(R.drawable.a_00049_000));
    map.put("a_00049_001", new Integer(R.drawable.a_00049_001));
    map.put("a_00049_002", new Integer(R.drawable.a_00049_002));
    map.put("a_00049_003", new Integer(R.drawable.a_00049_003));
    map.put("a_00049_004", new Integer(R.drawable.a_00049_004));
    map.put("a_00049_005", new Integer(R.drawable.a_00049_005));
    map.put("a_00049_006", new Integer(R.drawable.a_00049_006));
    map.put("a_00049_007", new Integer(R.drawable.a_00049_007));
    map.put("a_00049_008", new Integer(R.drawable.a_00049_008));
    map.put("a_00049_009", new Integer(R.drawable.a_00049_009));
    map.put("a_00049_010", new Integer(R.drawable.a_00049_010));
    map.put("a_00049_011", new Integer(R.drawable.a_00049_011));
    map.put("a_00049_012", new Integer(R.drawable.a_00049_012));
    map.put("a_00049_013", new Integer(R.drawable.a_00049_013));
    map.put("a_00049_014", new Integer(R.drawable.a_00049_014));
    map.put("a_00049_015", new Integer(R.drawable.a_00049_015));
    map.put("a_00049_016", new Integer(R.drawable.a_00049_016));
    map.put("a_00049_017", new Integer(R.drawable.a_00049_017));
    map.put("a_00049_018", new Integer(R.drawable.a_00049_018));
    map.put("a_00049_019", new Integer(R.drawable.a_00049_019));
    map.put("a_00049_020", new Integer(R.drawable.a_00049_020));
    map.put("a_00049_021", new Integer(R.drawable.a_00049_021));
    map.put("a_00049_022", new Integer(R.drawable.a_00049_022));
    map.put("a_00049_023", new Integer(R.drawable.a_00049_023));
    map.put("a_00049_024", new Integer(R.drawable.a_00049_024));
    map.put("a_00049_025", new Integer(R.drawable.a_00049_025));
    map.put("a_00049_026", new Integer(R.drawable.a_00049_026));
    map.put("a_00049_027", new Integer(R.drawable.a_00049_027));
    map.put("a_00049_028", new Integer(R.drawable.a_00049_028));
    map.put("a_00049_029", new Integer(R.drawable.a_00049_029));
    map.put("a_00049_030", new Integer(R.drawable.a_00049_030));
    map.put("a_00050_000", new Integer(R.drawable.a_00050_000));
    map.put("a_00050_001", new Integer(R.drawable.a_00050_001));
    map.put("a_00050_002", new Integer(R.drawable.a_00050_002));
    map.put("a_00050_003", new Integer(R.drawable.a_00050_003));
    map.put("a_00050_004", new Integer(R.drawable.a_00050_004));
    map.put("a_00050_005", new Integer(R.drawable.a_00050_005));
    map.put("a_00050_006", new Integer(R.drawable.a_00050_006));
    map.put("a_00050_007", new Integer(R.drawable.a_00050_007));
    map.put("a_00050_008", new Integer(R.drawable.a_00050_008));
    map.put("a_00050_009", new Integer(R.drawable.a_00050_009));
    map.put("a_00050_010", new Integer(R.drawable.a_00050_010));
    map.put("a_00050_011", new Integer(R.drawable.a_00050_011));
    map.put("a_00050_012", new Integer(R.drawable.a_00050_012));
    map.put("a_00050_013", new Integer(R.drawable.a_00050_013));
    map.put("a_00050_014", new Integer(R.drawable.a_00050_014));
    map.put("a_00050_015", new Integer(R.drawable.a_00050_015));
    map.put("a_00050_016", new Integer(R.drawable.a_00050_016));
    map.put("a_00050_017", new Integer(R.drawable.a_00050_017));
    map.put("a_00050_018", new Integer(R.drawable.a_00050_018));
    map.put("a_00050_019", new Integer(R.drawable.a_00050_019));
    map.put("a_00050_020", new Integer(R.drawable.a_00050_020));
    map.put("a_00050_021", new Integer(R.drawable.a_00050_021));
    map.put("a_00050_022", new Integer(R.drawable.a_00050_022));
    map.put("a_00050_023", new Integer(R.drawable.a_00050_023));
    map.put("a_00050_024", new Integer(R.drawable.a_00050_024));
    map.put("a_00050_025", new Integer(R.drawable.a_00050_025));
    map.put("a_00050_026", new Integer(R.drawable.a_00050_026));
    map.put("a_00050_027", new Integer(R.drawable.a_00050_027));
    map.put("a_00050_028", new Integer(R.drawable.a_00050_028));
    map.put("a_00050_029", new Integer(R.drawable.a_00050_029));
    map.put("a_00050_030", new Integer(R.drawable.a_00050_030));
    map.put("a_00051_000", new Integer(R.drawable.a_00051_000));
    map.put("a_00051_001", new Integer(R.drawable.a_00051_001));
    map.put("a_00051_002", new Integer(R.drawable.a_00051_002));
    map.put("a_00051_003", new Integer(R.drawable.a_00051_003));
    map.put("a_00051_004", new Integer(R.drawable.a_00051_004));
    map.put("a_00051_005", new Integer(R.drawable.a_00051_005));
    map.put("a_00051_006", new Integer(R.drawable.a_00051_006));
    map.put("a_00051_007", new Integer(R.drawable.a_00051_007));
    map.put("a_00051_008", new Integer(R.drawable.a_00051_008));
    map.put("a_00051_009", new Integer(R.drawable.a_00051_009));
    map.put("a_00051_010", new Integer(R.drawable.a_00051_010));
    map.put("a_00051_011", new Integer(R.drawable.a_00051_011));
    map.put("a_00051_012", new Integer(R.drawable.a_00051_012));
    map.put("a_00051_013", new Integer(R.drawable.a_00051_013));
    map.put("a_00051_014", new Integer(R.drawable.a_00051_014));
    map.put("a_00051_015", new Integer(R.drawable.a_00051_015));
    map.put("a_00051_016", new Integer(R.drawable.a_00051_016));
    map.put("a_00051_017", new Integer(R.drawable.a_00051_017));
    map.put("a_00051_018", new Integer(R.drawable.a_00051_018));
    map.put("a_00051_019", new Integer(R.drawable.a_00051_019));
    map.put("a_00051_020", new Integer(R.drawable.a_00051_020));
    map.put("a_00051_021", new Integer(R.drawable.a_00051_021));
    map.put("a_00051_022", new Integer(R.drawable.a_00051_022));
    map.put("a_00051_023", new Integer(R.drawable.a_00051_023));
    map.put("a_00051_024", new Integer(R.drawable.a_00051_024));
    map.put("a_00051_025", new Integer(R.drawable.a_00051_025));
    map.put("a_00051_026", new Integer(R.drawable.a_00051_026));
    map.put("a_00051_027", new Integer(R.drawable.a_00051_027));
    map.put("a_00051_028", new Integer(R.drawable.a_00051_028));
    map.put("a_00051_029", new Integer(R.drawable.a_00051_029));
    map.put("a_00051_030", new Integer(R.drawable.a_00051_030));
    map.put("a_00052_000", new Integer(R.drawable.a_00052_000));
    map.put("a_00052_001", new Integer(R.drawable.a_00052_001));
    map.put("a_00052_002", new Integer(R.drawable.a_00052_002));
    map.put("a_00052_003", new Integer(R.drawable.a_00052_003));
    map.put("a_00052_004", new Integer(R.drawable.a_00052_004));
    map.put("a_00052_005", new Integer(R.drawable.a_00052_005));
    map.put("a_00052_006", new Integer(R.drawable.a_00052_006));
    map.put("a_00052_007", new Integer(R.drawable.a_00052_007));
    map.put("a_00052_008", new Integer(R.drawable.a_00052_008));
    map.put("a_00052_009", new Integer(R.drawable.a_00052_009));
    map.put("a_00052_010", new Integer(R.drawable.a_00052_010));
    map.put("a_00052_011", new Integer(R.drawable.a_00052_011));
    map.put("a_00052_012", new Integer(R.drawable.a_00052_012));
    map.put("a_00052_013", new Integer(R.drawable.a_00052_013));
    map.put("a_00053_000", new Integer(R.drawable.a_00053_000));
    map.put("a_00053_001", new Integer(R.drawable.a_00053_001));
    map.put("a_00053_002", new Integer(R.drawable.a_00053_002));
    map.put("a_00053_003", new Integer(R.drawable.a_00053_003));
    map.put("a_00054_000", new Integer(R.drawable.a_00054_000));
    map.put("a_00054_001", new Integer(R.drawable.a_00054_001));
    map.put("a_00054_002", new Integer(R.drawable.a_00054_002));
    map.put("a_00054_003", new Integer(R.drawable.a_00054_003));
    map.put("a_00054_004", new Integer(R.drawable.a_00054_004));
    map.put("a_00054_005", new Integer(R.drawable.a_00054_005));
    map.put("a_00054_006", new Integer(R.drawable.a_00054_006));
    map.put("a_00054_007", new Integer(R.drawable.a_00054_007));
    map.put("a_00054_008", new Integer(R.drawable.a_00054_008));
    map.put("a_00054_009", new Integer(R.drawable.a_00054_009));
    map.put("a_00054_010", new Integer(R.drawable.a_00054_010));
    map.put("a_00054_011", new Integer(R.drawable.a_00054_011));
    // Puts for the short series numbered from 1 begin here, twenty-three entries in all, still
    // taken from R.drawable.
    map.put("a_10004_000", new Integer(R.drawable.a_10004_000));
    map.put("a_10004_001", new Integer(R.drawable.a_10004_001));
    map.put("a_10008_000", new Integer(R.drawable.a_10008_000));
    map.put("a_10009_000", new Integer(R.drawable.a_10009_000));
    map.put("a_10009_001", new Integer(R.drawable.a_10009_001));
    map.put("a_10010_000", new Integer(R.drawable.a_10010_000));
    map.put("a_10010_001", new Integer(R.drawable.a_10010_001));
    map.put("a_10013_000", new Integer(R.drawable.a_10013_000));
    map.put("a_10013_001", new Integer(R.drawable.a_10013_001));
    map.put("a_10014_000", new Integer(R.drawable.a_10014_000));
    map.put("a_10014_001", new Integer(R.drawable.a_10014_001));
    map.put("a_10048_000", new Integer(R.drawable.a_10048_000));
    map.put("a_10048_001", new Integer(R.drawable.a_10048_001));
    map.put("a_10048_002", new Integer(R.drawable.a_10048_002));
    map.put("a_10048_003", new Integer(R.drawable.a_10048_003));
    map.put("a_10048_004", new Integer(R.drawable.a_10048_004));
    map.put("a_10048_005", new Integer(R.drawable.a_10048_005));
    map.put("a_10048_006", new Integer(R.drawable.a_10048_006));
    map.put("a_10048_007", new Integer(R.drawable.a_10048_007));
    map.put("a_10053_000", new Integer(R.drawable.a_10053_000));
    map.put("a_10053_001", new Integer(R.drawable.a_10053_001));
    map.put("a_10053_002", new Integer(R.drawable.a_10053_002));
    map.put("a_10053_003", new Integer(R.drawable.a_10053_003));
    // Puts for the descriptive image names begin here. Their keys are whole words rather than
    // indexed series, so each is matched only by its exact name.
    map.put("battlemenu_bar", new Integer(R.drawable.battlemenu_bar));
    map.put("battlemenu_char", new Integer(R.drawable.battlemenu_char));
    map.put("battlemenu_char_background", new Integer(R.drawable.battlemenu_char_background));
    map.put("battlemenu_char_selected", new Integer(R.drawable.battlemenu_char_selected));
    map.put("bg_stage001", new Integer(R.drawable.bg_stage001));
    map.put("bg_stage002", new Integer(R.drawable.bg_stage002));
    map.put("bg_stage003", new Integer(R.drawable.bg_stage003));
    map.put("bg_stage004", new Integer(R.drawable.bg_stage004));
    map.put("bg_stage005", new Integer(R.drawable.bg_stage005));
    // Twelve button puts cover four families times three states, each state a separate drawable
    // entry.
    map.put("button_mainmenu_default", new Integer(R.drawable.button_mainmenu_default));
    map.put("button_mainmenu_focused", new Integer(R.drawable.button_mainmenu_focused));
    map.put("button_mainmenu_pressed", new Integer(R.drawable.button_mainmenu_pressed));
    map.put("button_nextlevel_default", new Integer(R.drawable.button_nextlevel_default));
    map.put("button_nextlevel_focused", new Integer(R.drawable.button_nextlevel_focused));
    map.put("button_nextlevel_pressed", new Integer(R.drawable.button_nextlevel_pressed));
    map.put("button_startgame_default", new Integer(R.drawable.button_startgame_default));
    map.put("button_startgame_focused", new Integer(R.drawable.button_startgame_focused));
    map.put("button_startgame_pressed", new Integer(R.drawable.button_startgame_pressed));
    map.put("button_tryagain_default", new Integer(R.drawable.button_tryagain_default));
    map.put("button_tryagain_focused", new Integer(R.drawable.button_tryagain_focused));
    map.put("button_tryagain_pressed", new Integer(R.drawable.button_tryagain_pressed));
    map.put("damage_icon", new Integer(R.drawable.damage_icon));
    map.put("death_ray_shaft", new Integer(R.drawable.death_ray_shaft));
    map.put("death_ray_tip", new Integer(R.drawable.death_ray_tip));
    map.put("en_icon", new Integer(R.drawable.en_icon));
    map.put("energy_000", new Integer(R.drawable.energy_000));
    map.put("flag_icon", new Integer(R.drawable.flag_icon));
    map.put("heal_icon", new Integer(R.drawable.heal_icon));
    map.put("icon", new Integer(R.drawable.icon));
    map.put("icon4", new Integer(R.drawable.icon4));
    map.put("of_achievement_icon_frame", new Integer(R.drawable.of_achievement_icon_frame));
    map.put("of_achievement_icon_locked", new Integer(R.drawable.of_achievement_icon_locked));
    map.put("of_achievement_icon_unlocked", new Integer(R.drawable.of_achievement_icon_unlocked));
    map.put("of_achievement_notification_bkg", new Integer(R.drawable.of_achievement_notification_bkg));
    map.put("of_achievement_notification_locked", new Integer(R.drawable.of_achievement_notification_locked));
    map.put("of_feint_points_white", new Integer(R.drawable.of_feint_points_white));
    map.put("of_icon_dashboard_exit", new Integer(R.drawable.of_icon_dashboard_exit));
    map.put("of_icon_dashboard_home", new Integer(R.drawable.of_icon_dashboard_home));
    map.put("of_icon_dashboard_settings", new Integer(R.drawable.of_icon_dashboard_settings));
    map.put("of_icon_highscore_notification", new Integer(R.drawable.of_icon_highscore_notification));
    map.put("of_native_loader", new Integer(R.drawable.of_native_loader));
    map.put("of_native_loader_progress", new Integer(R.drawable.of_native_loader_progress));
    // The progress puts run from _01 to _12. The unsuffixed of_native_loader_progress entry just
    // above is a separate key.
    map.put("of_native_loader_progress_01", new Integer(R.drawable.of_native_loader_progress_01));
    map.put("of_native_loader_progress_02", new Integer(R.drawable.of_native_loader_progress_02));
    map.put("of_native_loader_progress_03", new Integer(R.drawable.of_native_loader_progress_03));
    map.put("of_native_loader_progress_04", new Integer(R.drawable.of_native_loader_progress_04));
    map.put("of_native_loader_progress_05", new Integer(R.drawable.of_native_loader_progress_05));
    map.put("of_native_loader_progress_06", new Integer(R.drawable.of_native_loader_progress_06));
    map.put("of_native_loader_progress_07", new Integer(R.drawable.of_native_loader_progress_07));
    map.put("of_native_loader_progress_08", new Integer(R.drawable.of_native_loader_progress_08));
    map.put("of_native_loader_progress_09", new Integer(R.drawable.of_native_loader_progress_09));
    map.put("of_native_loader_progress_10", new Integer(R.drawable.of_native_loader_progress_10));
    map.put("of_native_loader_progress_11", new Integer(R.drawable.of_native_loader_progress_11));
    map.put("of_native_loader_progress_12", new Integer(R.drawable.of_native_loader_progress_12));
    map.put("of_notification_bkg", new Integer(R.drawable.of_notification_bkg));
    map.put("proxy_alien_xenomorph", new Integer(R.drawable.proxy_alien_xenomorph));
    map.put("proxy_bg_main", new Integer(R.drawable.proxy_bg_main));
    map.put("proxy_bg_main2", new Integer(R.drawable.proxy_bg_main2));
    // The proxy buttons get only default and pressed puts. This is what makes a _focused name for
    // them absent at lookup time.
    map.put("proxy_button_campaign_main_default", new Integer(R.drawable.proxy_button_campaign_main_default));
    map.put("proxy_button_campaign_main_pressed", new Integer(R.drawable.proxy_button_campaign_main_pressed));
    map.put("proxy_button_replay_main_default", new Integer(R.drawable.proxy_button_replay_main_default));
    map.put("proxy_button_replay_main_pressed", new Integer(R.drawable.proxy_button_replay_main_pressed));
    map.put("proxy_button_score_main_default", new Integer(R.drawable.proxy_button_score_main_default));
    map.put("proxy_button_score_main_pressed", new Integer(R.drawable.proxy_button_score_main_pressed));
    map.put("proxy_button_unlimited_default", new Integer(R.drawable.proxy_button_unlimited_default));
    map.put("proxy_button_unlimited_pressed", new Integer(R.drawable.proxy_button_unlimited_pressed));
    map.put("proxy_menubar_main", new Integer(R.drawable.proxy_menubar_main));
    map.put("proxy_soldier_assault", new Integer(R.drawable.proxy_soldier_assault));
    map.put("proxy_soldier_bazooka", new Integer(R.drawable.proxy_soldier_bazooka));
    map.put("proxy_soldier_missile", new Integer(R.drawable.proxy_soldier_missile));
    map.put("proxy_soldier_sniper", new Integer(R.drawable.proxy_soldier_sniper));
    map.put("proxy_title_main", new Integer(R.drawable.proxy_title_main));
    map.put("select_right", new Integer(R.drawable.select_right));
    map.put("select_top_left", new Integer(R.drawable.select_top_left));
    map.put("shadow", new Integer(R.drawable.shadow));
    // The eighteen unit icon puts, all drawable ids, close the image section together with the few
    // single names after them.
    map.put("unit_icon_assault", new Integer(R.drawable.unit_icon_assault));
    map.put("unit_icon_bazooka", new Integer(R.drawable.unit_icon_bazooka));
    map.put("unit_icon_border", new Integer(R.drawable.unit_icon_border));
    map.put("unit_icon_chopper", new Integer(R.drawable.unit_icon_chopper));
    map.put("unit_icon_clsensor", new Integer(R.drawable.unit_icon_clsensor));
    map.put("unit_icon_flame", new Integer(R.drawable.unit_icon_flame));
    map.put("unit_icon_grenade", new Integer(R.drawable.unit_icon_grenade));
    map.put("unit_icon_jet", new Integer(R.drawable.unit_icon_jet));
    map.put("unit_icon_mshotgun", new Integer(R.drawable.unit_icon_mshotgun));
    map.put("unit_icon_oil1", new Integer(R.drawable.unit_icon_oil1));
    map.put("unit_icon_oil2", new Integer(R.drawable.unit_icon_oil2));
    map.put("unit_icon_power1", new Integer(R.drawable.unit_icon_power1));
    map.put("unit_icon_radar", new Integer(R.drawable.unit_icon_radar));
    map.put("unit_icon_redneck", new Integer(R.drawable.unit_icon_redneck));
    map.put("unit_icon_riotshield", new Integer(R.drawable.unit_icon_riotshield));
    map.put("unit_icon_rocket", new Integer(R.drawable.unit_icon_rocket));
    map.put("unit_icon_sniper", new Integer(R.drawable.unit_icon_sniper));
    map.put("unit_icon_turret", new Integer(R.drawable.unit_icon_turret));
    map.put("unlocked", new Integer(R.drawable.unlocked));
    map.put("wave_icon", new Integer(R.drawable.wave_icon));
    map.put("wavebar_icon", new Integer(R.drawable.wavebar_icon));
    // This is the last drawable put, which makes 870 image entries from R.drawable.
    map.put("wrecking_ball", new Integer(R.drawable.wrecking_ball));
    // From here the values come from R.raw rather than R.drawable. The thirty-two audio entries
    // share the table with the 870 image entries, so an id from this part must go to code that
    // reads raw resources, not to an image loader.
    map.put("music_game_bg", new Integer(R.raw.music_game_bg));
    map.put("music_menu_bg", new Integer(R.raw.music_menu_bg));
    map.put("music_menu_bg_2", new Integer(R.raw.music_menu_bg_2));
    // The sound entries follow the three music entries, again boxing R.raw ids under keys that
    // equal the constants' values.
    map.put("sound_achievement_unlocked", new Integer(R.raw.sound_achievement_unlocked));
    map.put("sound_alien_grunt_000", new Integer(R.raw.sound_alien_grunt_000));
    map.put("sound_alien_grunt_001", new Integer(R.raw.sound_alien_grunt_001));
    map.put("sound_alien_grunt_002", new Integer(R.raw.sound_alien_grunt_002));
    map.put("sound_alien_grunt_attack", new Integer(R.raw.sound_alien_grunt_attack));
    map.put("sound_alien_slash_1", new Integer(R.raw.sound_alien_slash_1));
    map.put("sound_alien_slash_2", new Integer(R.raw.sound_alien_slash_2));
    map.put("sound_bazooka", new Integer(R.raw.sound_bazooka));
    map.put("sound_big_explosion", new Integer(R.raw.sound_big_explosion));
    map.put("sound_bulldozer", new Integer(R.raw.sound_bulldozer));
    map.put("sound_button_click", new Integer(R.raw.sound_button_click));
    map.put("sound_death_ray", new Integer(R.raw.sound_death_ray));
    map.put("sound_effect_uncloak", new Integer(R.raw.sound_effect_uncloak));
    map.put("sound_flamethrower", new Integer(R.raw.sound_flamethrower));
    map.put("sound_game_loss", new Integer(R.raw.sound_game_loss));
    map.put("sound_game_won", new Integer(R.raw.sound_game_won));
    map.put("sound_grenade", new Integer(R.raw.sound_grenade));
    map.put("sound_meteor", new Integer(R.raw.sound_meteor));
    map.put("sound_mine", new Integer(R.raw.sound_mine));
    map.put("sound_missile", new Integer(R.raw.sound_missile));
    map.put("sound_placement", new Integer(R.raw.sound_placement));
    map.put("sound_rifle_1", new Integer(R.raw.sound_rifle_1));
    map.put("sound_rifle_2", new Integer(R.raw.sound_rifle_2));
    map.put("sound_riot", new Integer(R.raw.sound_riot));
    map.put("sound_shooter_attack", new Integer(R.raw.sound_shooter_attack));
    map.put("sound_shooter_bullet_attack", new Integer(R.raw.sound_shooter_bullet_attack));
    map.put("sound_shotgun", new Integer(R.raw.sound_shotgun));
    map.put("sound_slug_attack", new Integer(R.raw.sound_slug_attack));
    // This is the last of 902 puts, one for each public constant. Once this block completes, class
    // initialization is finished and both query methods see the full, unchanging table.
    map.put("sound_sniper", new Integer(R.raw.sound_sniper));
  }
}
