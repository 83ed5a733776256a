/*
 * Defines the game's levels. Each level is a set of attacker inserters that put aliens and meteors
 * into play on a tick schedule. The nested factory builds a fresh level from a fixed switch of
 * numbered cases, and fromJSON builds one from a JSON file. During play the caller runs onTick
 * once per tick and polls isComplete, which reports completion once and then clears it until the
 * next onTick sets it again. Serialization stores only the level number and rebuilds the level
 * through the factory, so no progress inside a level is saved. Query methods read the inserter
 * array to list alien types, stealth, air units, defender slots and alien count.
 */
package com.brivitra.hva.Engine;

import com.brivitra.hva.Engine.types.AlienBeamShipType;
import com.brivitra.hva.Engine.types.AlienFireType;
import com.brivitra.hva.Engine.types.AlienHydraType;
import com.brivitra.hva.Engine.types.AlienLaserShipType;
import com.brivitra.hva.Engine.types.AlienMagicType;
import com.brivitra.hva.Engine.types.AlienSlugType;
import com.brivitra.hva.Engine.types.AlienSoldierType;
import com.brivitra.hva.Engine.types.AlienSpaceshipType;
import com.brivitra.hva.Engine.types.AlienType;
import com.brivitra.hva.Engine.types.MeteorType;
import com.ixmetro.framework.serialization.EpicSerializableClass;
import com.ixmetro.framework.serialization.EpicSerializableClassType;
import com.ixmetro.framework.serialization.EpicSerializationStream;
import com.ixmetro.framework.util.EpicLog;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Inserters, completion flag and level data are per instance, and the factory hands out a new
 * instance on each call, so two running levels never share inserter progress.
 */
public class LevelDefinition implements EpicSerializableClass
{
   /**
    * The default factory case gives its level this number, and getLevel has no case 999, so a
    * serialized unlimited level comes back through the default case as the same unlimited level.
    */
   public static final int LEVEL_UNLIMITED_MODE = 999;
   
   /* ===== SERIALIZATION METHODS =========================================================================================================== */
   public static final EpicSerializableClassType type = new EpicSerializableClassType() {
      // A single method handles both directions. On output it writes the level number and returns
      // the object it was given. On input it ignores that object and returns a new factory level
      // for the number read. A level built by fromJSON carries number 0, so on input it comes back
      // as factory level 0.
      public EpicSerializableClass serialize(EpicSerializationStream stream, EpicSerializableClass object) 
      {
         LevelDefinition ld = (LevelDefinition) object;
         // The number is stored as a 16-bit int, which holds every built-in number 0 to 25 and
         // also 999. On input the value written here is not used, and the returned value is the
         // one read from the stream.
         int levelNumber = stream.serializeInt16(stream.isInput() ? 0 : ld.levelNumber);
         if (stream.isInput()) {
            // The rebuilt level starts with fresh inserters and a cleared complete flag.
            ld = LevelFactory.getLevel(levelNumber);
         }
         return ld;
      }
   };
   
   /**
    * Every instance returns the one shared static type object.
    */
   public EpicSerializableClassType getClassType() 
   {
      return type;
   }
   
   public String bg; // resource id for background
   /**
    * This is the number of defender slots the level asks for; getDefenderSlots caps it by the
    * player's unlocked characters.
    */
   public int slots;
   /**
    * This holds an EntityType constant: DEFENDER, MINE or VALUE_NOT_SET in the levels built here.
    */
   public int unlockType;
   public int levelNumber;
   public String name;
   /**
    * The order matters for getAttackerTypes, which reports types in the order their first inserter
    * appears.
    */
   private AttackerInserter[] inserters;
   /**
    * Only onTick sets this to true and only isComplete clears it.
    */
   boolean complete;
   /**
    * The overloads that take no tutorials store an empty array, never null, so callers can loop
    * over it without a check.
    */
   public TutorialBox[] tutorials;

   public LevelDefinition(int levelNumber, String name, int slots, AttackerInserter[] inserters, String bg)
   {
      // Levels built without an unlock type get VALUE_NOT_SET, which differs from the DEFENDER and
      // MINE that the built-in levels pass.
      this(levelNumber, name, slots, inserters, bg, EntityType.VALUE_NOT_SET);
   }
   
   public LevelDefinition(int levelNumber, String name, int slots, AttackerInserter[] inserters, String bg, int unlockType)
   {
      this(levelNumber, name, slots, inserters, bg, unlockType, new TutorialBox[0]);
   }

   /**
    * Both arrays are kept by reference, so changes made later to the caller's arrays show through
    * in this level.
    */
   public LevelDefinition(int levelNumber, String name, int slots, AttackerInserter[] inserters, String bg, int unlockType, TutorialBox[] tutorials)
   {
      this.levelNumber = levelNumber;
      this.inserters = inserters;
      this.bg = bg;
      this.unlockType = unlockType;
      this.tutorials = tutorials;
      this.slots = slots;
      this.name = name;
   }
   
   public LevelDefinition(int levelNumber, String name, int slots, AttackerInserter[] attackerInserters, String bg, TutorialBox[] tutorials)
   {
      // This chains through the five-argument constructor, so the unlock type is VALUE_NOT_SET.
      // The empty tutorial array set there is replaced here.
      this(levelNumber, name, slots, attackerInserters, bg);
      this.tutorials = tutorials;
   }

   /**
    * Every inserter is ticked before any is checked, so the check sees the state after this tick.
    * With an empty inserter array nothing is pending, and the level is marked complete on the
    * first tick.
    */
   public void onTick()
   {
      boolean pending = false;

      for (AttackerInserter inserter : inserters)
      {
         inserter.onTick();
      }
      // One inserter that is not complete keeps the whole level going.
      for (AttackerInserter inserter : inserters)
      {
         if (inserter.isComplete() == false)
         {
            pending = true;
         }
      }
      // Nothing here sets the flag back to false, so reading it is left to isComplete.
      if (pending == false)
         complete = true;
   }

   /**
    * This reads the flag and clears it. Once all inserters are complete, each onTick sets the flag
    * again, so isComplete returns true once after every tick from then on, and false if called
    * twice with no tick between.
    */
   public boolean isComplete()
   {
      if (complete)
      {
         complete = false;
         return true;
      }
      else
      {
         return false;
      }
   }

   /**
    * The result is the smaller of the requested slots and the unlocked characters. For example,
    * slots 6 with 4 unlocked gives 4, and slots 3 with 5 unlocked gives 3.
    */
   public int getDefenderSlots()
   {
      if (slots > PlayerState.getState().getUnlockedCharacters())
         return PlayerState.getState().getUnlockedCharacters();
      else
         return slots;
   }

   /**
    * This lists distinct entity types in order of first appearance, and any inserter whose type
    * equals MeteorType.type is left out. Vector.contains uses equals, so two inserters of one type
    * add it once. In level 2 the inserters are Alien, Alien and Soldier, which gives [Alien,
    * Soldier].
    */
   public EntityType[] getAttackerTypes()
   {
      Vector<EntityType> seenTypes = new Vector<EntityType>(inserters.length);

      for (int i = 0; i < inserters.length; i++)
      {
         if ( (seenTypes.contains(inserters[i].getEntityType()) == false) &&
               (!inserters[i].getEntityType().equals(MeteorType.type)) )
         {
            seenTypes.add(inserters[i].getEntityType());
         }
      }

      EntityType[] toReturn = new EntityType[seenTypes.size()];

      seenTypes.copyInto(toReturn);
      return toReturn;
   }

   /**
    * This returns true if any inserter of the given type has the stealth flag, even when other
    * inserters of that type do not. In the default level, AlienSoldierType has one plain and one
    * stealth inserter, so it reports true.
    */
   public boolean isStealth(EntityType type) {
      for (int i = 0; i < inserters.length; i++)
      {
         if (inserters[i].getEntityType().equals(type)) {
            if (inserters[i].stealth)
               return true;
         }
      }
      return false;
   }
   
   /**
    * This sums the periods field of every inserter, and meteor inserters are counted along with
    * alien ones.
    */
   public int getAlienCount()
   {
      int count = 0;

      for (int i = 0; i < inserters.length; i++)
      {
         count += inserters[i].periods;
      }
      return count;
   }
   
   /**
    * Each getLevel call builds new inserter objects, so a level can be restarted by asking the
    * factory for it again.
    */
   public static class LevelFactory
   {
      /**
       * The array index is the level number: getLevel uses levelTitles[level] for cases 0 to 25,
       * and the array holds 26 titles. A new numbered case needs a matching title here or the
       * lookup goes out of bounds.
       */
      private static String[] levelTitles = new String[] {
         "San Francisco, CA - Day 1", "San Francisco, CA - Day 2", "San Francisco, CA - Day 3", // [0 - 2]
         "St. Louis, MO - Day 1", "St. Louis, MO - Day 2", "St. Louis, MO - Day 3", // [3 - 5]
         "New York, NY - Day 1", "New York, NY - Day 2", "New York, NY - Day 3", // [6 - 8]
         "Roswell, NM - Day 1", "Roswell, NM - Day 2", "Roswell, NM - Day 3", // [9 - 11]
         "Seattle, WA - Day 1", "Seattle, WA - Day 2", "Seattle, WA - Day 3", // [12 - 14]
         "San Francisco, CA - Day 4", "San Francisco, CA - Day 5", // [15 - 16]
         "St. Louis, MO - Day 4", "St. Louis, MO - Day 5", // [17 - 18]
         "New York, NY - Day 4", "New York, NY - Day 5", // [19 - 20]
         "Roswell, NM - Day 4", "Roswell, NM - Day 5", // [21 - 22]
         "Seattle, WA - Day 4", "Seattle, WA - Day 5", "Seattle, WA - Day 6"}; // [23 - 25]

      
   
      /**
       * This returns 26, the count of titled levels. The unlimited level reached through the
       * default case is not counted.
       */
      public static int getLevelCount()
      {
         return levelTitles.length;
      }
      
      public static LevelDefinition getLevel(int level)
      {
         // Periodic inserter arguments are type, spacing, start, count and an optional stealth
         // flag. The three-argument constructor is used here, so tutorials start empty and the
         // unlock type is VALUE_NOT_SET.
         switch (level)
         {
            // === SAN FRANCISCO Day 1 ==========================================================================================
            case 0: {
                  // Unlike the other cases, this level passes tutorials through the six-argument
                  // constructor, so its unlock type stays VALUE_NOT_SET.
                  return new LevelDefinition(level, levelTitles[level], 3, 
                          new AttackerInserter[] { 
                             new AttackerPeriodicInserter(AlienType.type, 83, 200, 3),
                             new AttackerPeriodicInserter(AlienType.type, 71, 607, 5)
                          }, "bg_stage001", 
                          new TutorialBox[] {
                                new TutorialBox(30, "Place an oil rig early to gather energy to pay for defenders. Touch the yellow oil rig in the top right, then touch where you would like to place it."),
                                new TutorialBox(32, "Once you place a unit, you have to wait to place it again. Once the grey box disappears from the item in the upper right, you can place it again. Items you cannot afford are greyed out."),
                                new TutorialBox(155, "Energy comes both from oil rigs and naturally from the ground. Touch the energy to pick it up before it disappears."),
                                new TutorialBox(120, "Use your energy to place a soldier. It will automatically attack aliens in its row as they approach from the right. The counter in the top left shows how many aliens remain in the level."),
                                new TutorialBox(122, "The death rays at the far left are your last line of defense. If an alien reaches them, they will destroy everything in the row, including themselves!"),
                                new TutorialBox(165, "The wrecking ball in the very top right can be used to remove a misplaced character. You will get half of the energy you paid for the unit back.")});
            }
               
            case 1: {
               // Unlocks a defender. Levels 3, 5, 9, 11, 12, 17, 19, 22, 23 and 25 also pass
               // DEFENDER, levels 7 and 15 pass MINE, and the rest get VALUE_NOT_SET.
               return new LevelDefinition(level, levelTitles[level], 3, 
                     new AttackerInserter[] { 
                        new AttackerPeriodicInserter(AlienType.type, 81, 200, 6),
                        new AttackerPeriodicInserter(AlienType.type, 63, 842, 8)
                  }, "bg_stage001", EntityType.DEFENDER);
            }
               
            case 2: {
               // Soldier aliens first appear here, with their own inserter starting at 950 after
               // the two grunt inserters.
               return new LevelDefinition(level, levelTitles[level], 3, new AttackerInserter[] { 
                        new AttackerPeriodicInserter(AlienType.type, 79, 200, 6),
                        new AttackerPeriodicInserter(AlienType.type, 63, 753, 6),
                        new AttackerPeriodicInserter(AlienSoldierType.type, 74, 950, 4)
                  }, "bg_stage001");
            }
            
            // === ST. LOUIS Day 1 ================================================================================================
            case 3: {
               // Defender slots rise from 3 to 4 from this level on.
               return new LevelDefinition(level, levelTitles[level], 4, 
                     new AttackerInserter[] { 
                        new AttackerPeriodicInserter(AlienType.type, 81, 200, 7),
                        new AttackerPeriodicInserter(AlienType.type, 256, 950, 3),
                        new AttackerPeriodicInserter(AlienSoldierType.type, 101, 1170, 6)
                  }, "bg_stage002", EntityType.DEFENDER);
            }
            
            case 4: {
               // Fire aliens first appear here, and the four inserters start at 250, 902, 953 and
               // 1010.
               return new LevelDefinition(level, levelTitles[level], 4, 
                     new AttackerInserter[] { 
                        new AttackerPeriodicInserter(AlienType.type, 81, 250, 6),
                        new AttackerPeriodicInserter(AlienType.type, 251, 902, 2),
                        new AttackerPeriodicInserter(AlienSoldierType.type, 123, 953, 6),
                        new AttackerPeriodicInserter(AlienFireType.type, 145, 1010, 4)
                  }, "bg_stage002");
            }
            
            case 5: {
               return new LevelDefinition(level, levelTitles[level], 4, 
                     new AttackerInserter[] { 
                        new AttackerPeriodicInserter(AlienType.type, 81, 250, 8),
                        new AttackerPeriodicInserter(AlienType.type, 176, 1500, 2),
                        new AttackerPeriodicInserter(AlienSoldierType.type, 132, 1250, 4),
                        new AttackerPeriodicInserter(AlienFireType.type, 145, 1050, 6)
                  }, "bg_stage002", EntityType.DEFENDER);
            }
            
            // === NEW YORK NY Day 1 ================================================================================================
            case 6: {
               return new LevelDefinition(level, levelTitles[level], 4, 
                     new AttackerInserter[] { 
                        new AttackerPeriodicInserter(AlienType.type, 81, 247, 4),
                        new AttackerPeriodicInserter(AlienType.type, 247, 1353, 2),
                        new AttackerPeriodicInserter(AlienFireType.type, 142, 1151, 4),
                        new AttackerPeriodicInserter(AlienFireType.type, 154, 703, 4),
                        new AttackerPeriodicInserter(AlienMagicType.type, 163, 1503, 4)
                  }, "bg_stage003");
            }
               
            case 7: {
               return new LevelDefinition(level, levelTitles[level], 4, 
                     new AttackerInserter[] { 
                        new AttackerPeriodicInserter(AlienType.type, 101, 300, 4),
                        new AttackerPeriodicInserter(AlienSoldierType.type, 253, 1253, 2),
                        new AttackerPeriodicInserter(AlienFireType.type, 232, 702, 2),
                        new AttackerPeriodicInserter(AlienFireType.type, 152, 1002, 6),
                        new AttackerPeriodicInserter(AlienMagicType.type, 181, 1303, 4),
                        new AttackerPeriodicInserter(AlienSoldierType.type, 173, 905, 2)
                  }, "bg_stage003", EntityType.MINE);
            }
                    
            case 8: {
               // Slug aliens first appear here, and slots rise to 5.
               return new LevelDefinition(level, levelTitles[level], 5, 
                     new AttackerInserter[] { 
                        new AttackerPeriodicInserter(AlienType.type, 97, 300, 4),
                        new AttackerPeriodicInserter(AlienSoldierType.type, 204, 1503, 2),
                        new AttackerPeriodicInserter(AlienFireType.type, 192, 657, 5),
                        new AttackerPeriodicInserter(AlienMagicType.type, 181, 997, 4),
                        new AttackerPeriodicInserter(AlienSlugType.type, 173, 1354, 3)
                  }, "bg_stage003");
            }
            
            
            
            // === ROSWELL, NM Day 1 =================================================================================================
            case 9: {
               // This level opens with soldiers at 301, and plain aliens do not start until 1756.
               return new LevelDefinition(level, levelTitles[level], 5, 
                     new AttackerInserter[] { 
                        new AttackerPeriodicInserter(AlienSoldierType.type, 131, 301, 4),
                        new AttackerPeriodicInserter(AlienType.type, 91, 1756, 4),
                        new AttackerPeriodicInserter(AlienFireType.type, 142, 503, 3),
                        new AttackerPeriodicInserter(AlienFireType.type, 102, 1053, 2),
                        new AttackerPeriodicInserter(AlienSlugType.type, 93, 1304, 2),
                        new AttackerPeriodicInserter(AlienSlugType.type, 123, 1602, 4)
                  }, "bg_stage004", EntityType.DEFENDER);
            }
               
            case 10: {
               return new LevelDefinition(level, levelTitles[level], 5, 
                     new AttackerInserter[] { 
                        new AttackerPeriodicInserter(AlienType.type, 81, 247, 10),
                        new AttackerPeriodicInserter(AlienSoldierType.type, 94, 703, 2),
                        new AttackerPeriodicInserter(AlienSoldierType.type, 75, 961, 2),
                        new AttackerPeriodicInserter(AlienMagicType.type, 83, 1162, 2),
                        new AttackerPeriodicInserter(AlienMagicType.type, 103, 1702, 2),
                        new AttackerPeriodicInserter(AlienSlugType.type, 105, 1385, 6)
                  }, "bg_stage004");
            }
            
            case 11: {
               // Hydra aliens first appear here, and slots rise to 6.
               return new LevelDefinition(level, levelTitles[level], 6, 
                     new AttackerInserter[] { 
                        new AttackerPeriodicInserter(AlienFireType.type, 134, 300, 4),
                        new AttackerPeriodicInserter(AlienMagicType.type, 151, 604, 4),
                        new AttackerPeriodicInserter(AlienMagicType.type, 267, 1263, 2),
                        new AttackerPeriodicInserter(AlienHydraType.type, 105, 1381, 4)
                  },
                  "bg_stage004", EntityType.DEFENDER);
            }
            
            // === SEATTLE Day 1 ====================================================================================================
            case 12: {
               return new LevelDefinition(level, levelTitles[level], 6, 
                     new AttackerInserter[] { 
                        new AttackerPeriodicInserter(AlienSoldierType.type, 164, 303, 9),
                        new AttackerPeriodicInserter(AlienHydraType.type, 152, 655, 3),
                        new AttackerPeriodicInserter(AlienHydraType.type, 121, 1251, 5)
                  }, "bg_stage005", EntityType.DEFENDER);
            }
               
            case 13: {
               // Only one tutorial box is given here, and slots drop back to 4 for the stealth
               // levels.
               TutorialBox[] tutorials = {new TutorialBox(250, "This alien is cloaked! Place a detector, and when the alien is within range, it will appear normally. You cannot attack a character that is still cloaked, however, when an alien attacks, it will uncloack itself.")};
               
               // Every alien in this level is stealthed. The six-argument constructor is used, so
               // the unlock type is VALUE_NOT_SET.
               return new LevelDefinition(level, levelTitles[level], 4, 
                     new AttackerInserter[] {
                        new AttackerPeriodicInserter(AlienType.type, 83, 222, 3, true),
                        new AttackerPeriodicInserter(AlienType.type, 62, 504, 5, true)
                  }, "bg_stage005", tutorials);
            }
            
            case 14: {
               // Both inserters pass the stealth flag, as in level 13, but this level uses the
               // five-argument constructor, so it has no tutorials and its unlock type is
               // VALUE_NOT_SET.
               return new LevelDefinition(level, levelTitles[level], 4, 
                     new AttackerInserter[] { 
                        new AttackerPeriodicInserter(AlienType.type, 71, 200, 5, true),
                        new AttackerPeriodicInserter(AlienType.type, 63, 623, 7, true)
                  }, "bg_stage005");
            }
             
           // === SAN FRANCISCO Day 4 =========================================================================================
           case 15: 
           {
              TutorialBox[] tutorials = new TutorialBox[] {
                    new TutorialBox(1532, "An alien spaceship! Not all soldiers are capable of shooting down flying aliens, so be sure all rows are capable of attacking them!")};   
              
              // This is the only built-in level that passes both an unlock type and tutorials,
              // through the seven-argument constructor.
              return new LevelDefinition(level, levelTitles[level], 6, new AttackerInserter[]
                 {
                       new AttackerPeriodicInserter(AlienSlugType.type, 153, 347, 3),
                       new AttackerPeriodicInserter(AlienSlugType.type, 121, 1210, 2),
                       new AttackerPeriodicInserter(AlienHydraType.type, 153, 793, 4),
                       new AttackerPeriodicInserter(AlienHydraType.type, 159, 1703, 3),
                       new AttackerPeriodicInserter(AlienSpaceshipType.type, 178, 1512, 4)
                 },
                 "bg_stage001", EntityType.MINE, tutorials);
           }
            
           case 16: 
           {
               return new LevelDefinition(level, levelTitles[level], 6, new AttackerInserter[]
                  {
                     new AttackerPeriodicInserter(AlienMagicType.type, 161, 345, 5),
                     new AttackerPeriodicInserter(AlienMagicType.type, 153, 1410, 3),
                     new AttackerPeriodicInserter(AlienHydraType.type, 122, 752, 2),
                     new AttackerPeriodicInserter(AlienHydraType.type, 149, 1146, 4),
                     new AttackerPeriodicInserter(AlienSpaceshipType.type, 185, 999, 3),
                     new AttackerPeriodicInserter(AlienSpaceshipType.type, 133, 1902, 5)
                  },
                  "bg_stage001");
            }
                    
            // === ST. LOUIS Day 4 ================================================================================================
            case 17: 
            {
               // The trailing comma after the last inserter is legal in a Java array initializer
               // and adds no element.
               return new LevelDefinition(level, levelTitles[level], 6, new AttackerInserter[]
                  {
                     new AttackerPeriodicInserter(AlienType.type, 91, 304, 8),
                     new AttackerPeriodicInserter(AlienType.type, 101, 1653, 4),
                     new AttackerPeriodicInserter(AlienFireType.type, 152, 654, 3, true),
                     new AttackerPeriodicInserter(AlienFireType.type, 112, 1253, 5, true),
                     new AttackerPeriodicInserter(AlienSlugType.type, 153, 1096, 3, true),
                     new AttackerPeriodicInserter(AlienSlugType.type, 143, 1802, 3, true),
                  },
               "bg_stage002", EntityType.DEFENDER);
            }
                    
            case 18: 
            {
            // Laser ships first appear here, starting at 2120.
            return new LevelDefinition(level, levelTitles[level], 6, new AttackerInserter[]
               {
                  new AttackerPeriodicInserter(AlienSoldierType.type, 151, 381, 5),
                  new AttackerPeriodicInserter(AlienSoldierType.type, 111, 1356, 5),
                  new AttackerPeriodicInserter(AlienMagicType.type, 163, 654, 3),
                  new AttackerPeriodicInserter(AlienMagicType.type, 147, 1343, 6),
                  new AttackerPeriodicInserter(AlienSpaceshipType.type, 180, 1569, 4),
                  new AttackerPeriodicInserter(AlienSpaceshipType.type, 143, 2202, 4),
                  new AttackerPeriodicInserter(AlienLaserShipType.type, 140, 2120, 5),
               },
               "bg_stage002");
            }
            
            // === NEW YORK NY Day 4 ================================================================================================
            case 19: 
            {
               // The stealth flags are mixed within one type. Three of the four magic and slug
               // inserters are stealthed, and the slug inserter at 1215 is not, so
               // isStealth(AlienSlugType.type) still returns true.
               return new LevelDefinition(level, levelTitles[level], 6, new AttackerInserter[]
                  {
                     new AttackerPeriodicInserter(AlienSoldierType.type, 174, 323, 5),
                     new AttackerPeriodicInserter(AlienSoldierType.type, 115, 1261, 5),
                     new AttackerPeriodicInserter(AlienMagicType.type, 163, 557, 4, true),
                     new AttackerPeriodicInserter(AlienMagicType.type, 153, 1922, 6, true),
                     new AttackerPeriodicInserter(AlienSlugType.type, 245, 1215, 3),
                     new AttackerPeriodicInserter(AlienSlugType.type, 165, 1675, 7, true)
                  },
                  "bg_stage003", EntityType.DEFENDER);
            }
                    
            case 20: 
            {
            return new LevelDefinition(level, levelTitles[level], 6, new AttackerInserter[]
               {
                  new AttackerPeriodicInserter(AlienFireType.type, 182, 343, 5),
                  new AttackerPeriodicInserter(AlienFireType.type, 82, 1293, 8),
                  new AttackerPeriodicInserter(AlienHydraType.type, 163, 600, 4),
                  new AttackerPeriodicInserter(AlienHydraType.type, 135, 2103, 3),
                  new AttackerPeriodicInserter(AlienSpaceshipType.type, 141, 1369, 5),
                  new AttackerPeriodicInserter(AlienSpaceshipType.type, 83, 2143, 5)
               },
               "bg_stage003");
            }
                    
            // === ROSWELL Day 4 =============================================================================================
            case 21: 
            {
               return new LevelDefinition(level, levelTitles[level], 6, new AttackerInserter[]
                  {
                     new AttackerPeriodicInserter(AlienType.type, 102, 310, 9),
                     new AttackerPeriodicInserter(AlienType.type, 83, 1213, 5),
                     new AttackerPeriodicInserter(AlienSoldierType.type, 174, 583, 4),
                     new AttackerPeriodicInserter(AlienSoldierType.type, 104, 1260, 6),
                     new AttackerPeriodicInserter(AlienHydraType.type, 115, 1234, 5),
                     new AttackerPeriodicInserter(AlienLaserShipType.type, 120, 1918, 6)
                  },
                  "bg_stage004");
            }
                    
            case 22: 
            {
               TutorialBox[] tutorials = new TutorialBox[] {
                     new TutorialBox(1980, "Watch out for this beaming spaceship! This alien beams up your units with devastating results!")};   
               
               // The beam ship inserter holds 12, the largest count among the built-in levels.
               return new LevelDefinition(level, levelTitles[level], 6, new AttackerInserter[]
                  {
                     new AttackerPeriodicInserter(AlienFireType.type, 134, 533, 4),
                     new AttackerPeriodicInserter(AlienFireType.type, 152, 1773, 5),
                     new AttackerPeriodicInserter(AlienMagicType.type, 153, 322, 5),
                     new AttackerPeriodicInserter(AlienMagicType.type, 113, 1142, 5),
                     new AttackerPeriodicInserter(AlienHydraType.type, 130, 1150, 4),
                     new AttackerPeriodicInserter(AlienHydraType.type, 200, 1900, 5),
                     new AttackerPeriodicInserter(AlienBeamShipType.type, 110, 1952, 12)
                  },
                  "bg_stage004", EntityType.DEFENDER, tutorials);
            }
                    
            // === SEATTLE Day 4 ====================================================================================================
            case 23:
            {
               // All six inserters are stealthed, so hasStealth returns true and isStealth returns
               // true for each of the three types used.
               return new LevelDefinition(level, levelTitles[level], 6, new AttackerInserter[]
                  {
                     new AttackerPeriodicInserter(AlienType.type, 159, 298, 4, true),
                     new AttackerPeriodicInserter(AlienType.type, 112, 1063, 6, true),
                     new AttackerPeriodicInserter(AlienFireType.type, 132, 513, 3, true),
                     new AttackerPeriodicInserter(AlienFireType.type, 112, 1223, 7, true),
                     new AttackerPeriodicInserter(AlienMagicType.type, 143, 472, 4, true),
                     new AttackerPeriodicInserter(AlienMagicType.type, 133, 1122, 4, true)
                  },
                  "bg_stage005", EntityType.DEFENDER);
            }        
                    
            case 24:
            {
               return new LevelDefinition(level, levelTitles[level], 6, new AttackerInserter[]
                  {
                     new AttackerPeriodicInserter(AlienHydraType.type, 153, 352, 4),
                     new AttackerPeriodicInserter(AlienHydraType.type, 75, 2195, 6),
                     new AttackerPeriodicInserter(AlienSpaceshipType.type, 121, 949, 5),
                     new AttackerPeriodicInserter(AlienSpaceshipType.type, 113, 1594, 5),
                     new AttackerPeriodicInserter(AlienLaserShipType.type, 140, 480, 3),
                     new AttackerPeriodicInserter(AlienLaserShipType.type, 70, 1654, 5),
                     new AttackerPeriodicInserter(AlienBeamShipType.type, 140, 1070, 3),
                     new AttackerPeriodicInserter(AlienBeamShipType.type, 76, 2236, 6)
                  },
                  "bg_stage005");
            }
            
            case 25:
            {
               // This is the last numbered case. Any higher number goes to the default case.
               return new LevelDefinition(level, levelTitles[level], 6, new AttackerInserter[]
                  {
                     new AttackerPeriodicInserter(AlienSoldierType.type, 94, 304, 10),
                     new AttackerPeriodicInserter(AlienSlugType.type, 133, 1215, 5),
                     new AttackerPeriodicInserter(AlienHydraType.type, 160, 520, 4, true),
                     new AttackerPeriodicInserter(AlienHydraType.type, 134, 1941, 6, true),
                     new AttackerPeriodicInserter(AlienLaserShipType.type, 100, 1277, 6),
                     new AttackerPeriodicInserter(AlienBeamShipType.type, 192, 2014, 3, true),
                     new AttackerPeriodicInserter(AlienBeamShipType.type, 85, 2756, 10, true)
                  },
                  "bg_stage005", EntityType.DEFENDER);
            }
               
            default: 
            {
               // Any level number not listed above lands here, including negatives, and the result
               // always reports LEVEL_UNLIMITED_MODE.
               return new LevelDefinition(LEVEL_UNLIMITED_MODE, "Unlimited Mode", 6, new  AttackerInserter []
               {
                     new MeteorInserter(150, 0, 900, 4, 10),
                     new MeteorInserter(125, 901, 1600, 2, 8),
                     new MeteorInserter(95, 1601, 2400, 1, 7),
                     new MeteorInserter(70, 2401, 100000, 1, 8),
                     new AttackerPeriodicInserter(AlienType.type, 80, 120, 10),
                     new AttackerPeriodicInserter(AlienSoldierType.type, 90, 815, 12),
                     new AttackerPeriodicInserter(AlienFireType.type, 70, 1650, 14),
                     new AttackerPeriodicInserter(AlienMagicType.type, 70, 2240, 12),
                     new AttackerPeriodicInserter(AlienSlugType.type, 80, 2860, 12),
                     new AttackerPeriodicInserter(AlienSoldierType.type, 82, 3000, 12, true),
                     new AttackerPeriodicInserter(AlienSpaceshipType.type, 75, 3420, 12),                           
                     new AttackerPeriodicInserter(AlienHydraType.type, 83, 3857, 9, true),
                     new AttackerPeriodicInserter(AlienLaserShipType.type, 100, 4200, 15),
                     new AttackerPeriodicInserter(AlienType.type, 50, 4374, 15),
                     new AttackerPeriodicInserter(AlienMagicType.type, 55, 4570, 10, true),
                     new AttackerPeriodicInserter(AlienBeamShipType.type, 60, 5500, 12),
                     new AttackerPeriodicInserter(AlienSlugType.type, 65, 6000, 9, true),
                     new AttackerPeriodicInserter(AlienLaserShipType.type, 75, 6200, 12),
                     new AttackerPeriodicInserter(AlienSpaceshipType.type, 60, 6320, 8, true),
                     new AttackerPeriodicInserter(AlienBeamShipType.type, 30, 6900, 25, true),
                     new AttackerPeriodicInserter(AlienHydraType.type, 25, 7125, 30),
                     new AttackerPeriodicInserter(AlienBeamShipType.type, 20, 7507, 150, true),
              }, "bg_stage005");
            }
         }
      }

   }
   
   /**
    * Unlike isStealth, this ignores the type and returns true as soon as any inserter is
    * stealthed.
    */
   public boolean hasStealth()
   {
     for (int i=0; i<inserters.length; i++)
     {
        if (inserters[i].stealth)
            return true;
     }
     return false;
   }
   
   /**
    * This reads type_is_flying from each inserter's entity type, meteor inserters included, and
    * stops at the first flying type.
    */
   public boolean hasAirUnits()
   {
      for (int i=0; i<inserters.length; i++)
      {
         if (inserters[i].getEntityType().type_is_flying)
         {
            return true;
         }
      }
      return false;
   }

   /* ==== JSON ======================================================================  */
   
   public static LevelDefinition fromJSON(String filename)
   {
      // retrieve raw JSON from file:
      FileInputStream fileIS = null;
      // This reads the whole file into one string and then builds the level from fixed JSON keys.
      // It returns null if the file is missing, cannot be read, or lacks a required key.
      StringBuffer fileData = new StringBuffer();
      BufferedReader reader;
      JSONObject json;

      try {
         File file = new File(filename);
         fileIS = new FileInputStream(file);
         reader = new BufferedReader(new InputStreamReader(fileIS));
         String readData;
         // readLine strips line endings, so lines are joined with nothing between them. JSON
         // whitespace between tokens is optional, so parsing is unaffected unless a string value
         // spans lines.
         while ( (readData = reader.readLine()) != null) { 
            fileData.append(readData);
         }
         reader.close();
         String jsonString = fileData.toString(); 
         // Invalid JSON throws JSONException here and goes to the catch that returns null.
         json = new JSONObject(jsonString);

         // getString and getInt throw JSONException when a key is missing, so a file without any
         // of these three keys yields null rather than a level with defaults.
         String level_title = json.getString("level_title");
         int level_slots = json.getInt("level_slots");
         String loc = json.getString("location");
         final String bg;
         // Location codes map to the same five backgrounds the built-in levels use. Any other code
         // falls back to bg_stage001.
         if (loc.equals("sfo")) {
            bg = "bg_stage001";
         } else
         if (loc.equals("stl")) {
            bg = "bg_stage002";
         } else
         if (loc.equals("nyc")) {
            bg = "bg_stage003";
         } else
         if (loc.equals("ros")) {
            bg = "bg_stage004";
         } else
         if (loc.equals("sea")) {
            bg = "bg_stage005";
         } else {
            bg = "bg_stage001";
         }
         
         // generate attacker inserters for this level:
         Vector<AttackerInserter> inserters = new Vector<AttackerInserter>();
         // JSON times are given in units ten times coarser than inserter ticks. For example, start
         // 30 and between 8 become start 300 and spacing 80.
         final int start_factor = 10; 
         final int period_factor = 10; 
         // load the 10 waves from the JSON
         for (int wave_index = 1; wave_index < 11; wave_index++) {
            String wave = "wave_" + wave_index;
            String alien = json.getString(wave + "_alien");
            if (!alien.equals("None")) {
               int count = json.getInt(wave + "_count");
               int start = json.getInt(wave + "_start");
               int between = json.getInt(wave + "_between");
               // A wave with count 0, a negative start or a spacing of 0 or less is dropped
               // without any error.
               if ((count > 0) && (start >= 0) && (between > 0)) {
                  between *= period_factor; // slow down the spawning
                  start *= start_factor;
                  // The argument order is type, spacing, start, count, the same order the factory
                  // levels use, and no stealth flag is passed.
                  inserters.add(new AttackerPeriodicInserter(getTypeFromJSON(alien), between, start, count));
               }
            }
         }
         
         // meteor waves; a wave without a start is skipped
         for (int wave_index = 1; wave_index < 4; wave_index++) {
            String wave = "meteor_" + wave_index;
            int start;
            try {
               start = json.getInt(wave + "_start");
            } catch (JSONException e) {
               continue;
            }
            int end = json.getInt(wave + "_end");
            int left = json.getInt(wave + "_left");
            int right = json.getInt(wave + "_right");
            int between = json.getInt(wave + "_between");
            // Lanes are read counted from 1, with left in 1 to 9 and right in left+1 to 10, and
            // are passed counted from 0. For example, left 3, right 7, start 50, end 120 and
            // between 6 become lanes 2 and 6, start 500, end 1200 and spacing 60.
            if ((start >= 0) && (end > start) && (between > 0) && (left > 0) && (left < 10) && (right <= 10) && (right > left) && right > 0) {
               between *= period_factor; // slow down the spawning
               inserters.add(new MeteorInserter(between, start*start_factor, end*start_factor, left-1, right-1));
            }
         }
         
         
         // The array keeps insertion order, so alien waves come first in wave order, followed by
         // meteor waves.
         AttackerInserter [] attackerInserters = new AttackerInserter[inserters.size()];
         for (int i=0; i < attackerInserters.length; i++) {
            attackerInserters[i] = inserters.elementAt(i);
         }
         
         // A JSON level always has number 0, no tutorials and unlock type VALUE_NOT_SET, because
         // it uses the five-argument constructor.
         return new LevelDefinition(0, level_title, level_slots, attackerInserters, bg);
      } catch (FileNotFoundException e1) {
         // The FileInputStream constructor is what throws here, so fileIS is normally still null
         // and the null check skips the close.
         EpicLog.e(e1.toString());
         try {
            if (fileIS != null) {
               fileIS.close();
            }
         } catch (IOException e2) {
            EpicLog.e("Failed to close fileIS");
         }
         return null;
      } catch (IOException e) {
         // This branch is reached from readLine or close, after fileIS was opened, so fileIS is
         // not null here.
         EpicLog.e(e.toString());
         try {
            fileIS.close();
         } catch (IOException e2) {
            EpicLog.e("Failed to close fileIS");
         }
         return null;
      } catch (JSONException e) {
         // All JSON calls come after reader.close(), so the file is already closed when this
         // branch runs.
         EpicLog.e(e.toString());
         return null;
      }
   }
   
   /**
    * Names are matched exactly and by case. "AlienGrunt" and any unknown name both give
    * AlienType.type, and no name maps to a meteor type.
    */
   private static EntityType getTypeFromJSON(String type) {
      if (type.equals("AlienGrunt")) {
         return AlienType.type;
      } else
      if (type.equals("AlienSoldier")) {
         return AlienSoldierType.type;
      } else
      if (type.equals("FireAlien")) {
         return AlienFireType.type;
      } else
      if (type.equals("MagicAlien")) {
         return AlienMagicType.type;
      } else
      if (type.equals("Slug")) {
         return AlienSlugType.type;
      } else
      if (type.equals("Hydra")) {
         return AlienHydraType.type;
      } else
      if (type.equals("Spaceship")) {
         return AlienSpaceshipType.type;
      } else
      if (type.equals("LaserShip")) {
         return AlienLaserShipType.type;
      } else
      if (type.equals("BeamShip")) {
         return AlienBeamShipType.type;
      }
      return AlienType.type;
   }
}
