/*
 * Holds the fixed achievement list and a set of integer constants for laying out and showing an
 * achievement bar. The constants are compile-time values with no logic attached. The array is
 * built once, when the class is first initialised, and holds 23 EpicAchievement objects. Each is
 * given a title, a description and two integers whose meaning is set by EpicAchievement.
 */
package com.brivitra.hva.Engine;

import com.ixmetro.framework.Ui.EpicAchievement;

public class Achievements {
    
    /**
     * These are bare ints with no unit or scaling applied in this class, so whatever reads them
     * decides how they map onto the screen.
     */
    public static final int TEXT_LEFT_PAD = 70;
    public static final int TEXT_SIZE = 20;
    public static final int HEADER_SIZE = 15;
    /**
     * The bar is 450 by 65, offset 15 from the left and top. The text starts 70 from the left,
     * which is 55 further in than the bar's own left edge.
     */
    public static final int BAR_WIDTH = 450;
    public static final int BAR_HEIGHT = 65;
    public static final int BAR_LEFT_PAD = 15;
    public static final int BAR_TOP_PAD = 15;
    /**
     * Read as an Android ARGB int, 0xFFFF0000 is fully opaque red.
     */
    public static final int TEXT_COLOR = 0xFFFF0000;
    public static final int SHOW_FOR = 4;
    
    /**
     * Entries appear in declaration order. The field is public, static and not final, and arrays
     * are mutable, so every reader shares this one array and any code can replace it or its
     * elements.
     */
    public static EpicAchievement[] achievements = new EpicAchievement[] {
        new EpicAchievement (
         "We Have Won",
         "Beat every level in the game.",
         50,
         732702
        ),
        new EpicAchievement (
           "I'm Rich!",
           "Collect 1,000 energy in a level.",
           10,
           732712
        ),
        new EpicAchievement(
           "First Blood",
           "Kill your first alien.",
           5,
           656352
        ),
        new EpicAchievement(
           "Killing Spree",
           "Destroy 500 aliens.",
           20,
           732692
        ),
        new EpicAchievement(
           "Rampage",
           "Destroy 1,000 aliens.",
           25,
           697622
        ),
        new EpicAchievement(
           "Mow 'em Down",
           "Take down 10 units with a chopper.",
           10,
           732722
        ),
        new EpicAchievement (
           "And One More Time..",
           "Fail 15 attempts.",
           10,
           732732
        ),
        new EpicAchievement (
           "Let's Try That Again..",
           "Fail a level several times in a row.",
           5,
           732742
        ),
        new EpicAchievement (
           "Musical Chairs",
           "Use all death rays in the secret order.",
           50,
           732752
        ),
        new EpicAchievement (
           "Assault Unit, Stay Back",
           "Beat a level without using the Assault soldier.",
           10,
           732762
        ),
        new EpicAchievement (
          "I.. See.. You..", 
          "Find a stealth alien with a detector.", 
          5, 
          732772
        ),
        new EpicAchievement (
          "On Fire!",
          "Torch 8 aliens in a level.",
          10,
          732782
        ),
        new EpicAchievement (
          "Up, Up and Away",
          "Get a character beamed up by an attacking alien ship.",
          5,
          732802
        ),
        new EpicAchievement (
          "Domination",
          "Complete 100 levels, including replays.",
          25,
          732812
        ),
        new EpicAchievement (
          "Radiation Overload",
          "Build 8 nuclear plants.",
          10,
          732822
        ),
        new EpicAchievement (
          "Collateral Damage",
          "Multi kill with a grenade.",
          10,
          732832
        ),
        new EpicAchievement ( 
          "Last Chance!",
          "Use all death rays in a level.",
          10,
          656362
        ),
        new EpicAchievement (
          "They're All Gone, Sir",
          "Beat every level in the game without failing.",
          50,
          732842
        ),
        new EpicAchievement (
          "Saved by the Meteor",
          "Alien killed by a meteor falling from the sky.",
          25,
          818662
        ),
        new EpicAchievement (
          "Hold Them Back",
          "Fend off 100 aliens in Unlimited Mode.",
          25,
          818672
        ),
        new EpicAchievement (
          "They Just Won't Stop!",
          "Defeat 250 aliens in Unlimited Mode.",
          50,
          818682
        ),
        new EpicAchievement (
          "Extinction",
          "Meteor destroys everything on the battlefield.",
          50,
          818692
        ),
        new EpicAchievement (
          "Look Ma, No Hands",
          "Alien killed by crossing through meteor flame.",
          25,
          842902
        )
        
    };

}
