/*
 * Describes one kind of game entity through shared stat and flag fields, and keeps a registry of
 * every kind whose array position is the number written when a type is serialized. Each listed
 * subclass exposes static instances; the first allocInstance call builds the allTypes table,
 * numbers each entry and then locks the constructor. Subclasses fill in their stats, pick one of
 * the flag presets and implement constructInstance, and validate checks that speed, hit points and
 * flags were set. The serializer writes only the index and maps it back to the shared instance on
 * read.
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
import com.brivitra.hva.Engine.types.BulldozerType;
import com.brivitra.hva.Engine.types.ChopperType;
import com.brivitra.hva.Engine.types.DeathRayType;
import com.brivitra.hva.Engine.types.MeteorType;
import com.brivitra.hva.Engine.types.MineResourceType;
import com.brivitra.hva.Engine.types.MineType;
import com.brivitra.hva.Engine.types.NuclearMineType;
import com.brivitra.hva.Engine.types.RedneckType;
import com.brivitra.hva.Engine.types.ShooterType;
import com.brivitra.hva.Engine.types.SoldierAssaultType;
import com.brivitra.hva.Engine.types.SoldierBazookaType;
import com.brivitra.hva.Engine.types.SoldierFlamethrowerType;
import com.brivitra.hva.Engine.types.SoldierGrenadierType;
import com.brivitra.hva.Engine.types.SoldierMissileType;
import com.brivitra.hva.Engine.types.SoldierRiotType;
import com.brivitra.hva.Engine.types.SoldierSensorType;
import com.brivitra.hva.Engine.types.SoldierShotgunType;
import com.brivitra.hva.Engine.types.SoldierSniperType;
import com.brivitra.hva.Engine.types.StealthDetectorType;
import com.brivitra.hva.Engine.types.UpgradedMineType;
import com.ixmetro.framework.Ui.EpicAnimationSequence;
import com.ixmetro.framework.Ui.EpicBitmap;
import com.ixmetro.framework.Ui.EpicSoundManager;
import com.ixmetro.framework.serialization.EpicSerializableClass;
import com.ixmetro.framework.serialization.EpicSerializableClassType;
import com.ixmetro.framework.serialization.EpicSerializationStream;
import com.ixmetro.framework.util.EpicFail;
import com.ixmetro.framework.util.EpicLog;
import com.ixmetro.framework.util.EpicRandom;

public abstract class EntityType implements EpicSerializableClass{
    /**
     * Sentinel for stats a subclass must assign; validate fails if type_speed or type_hitPoints
     * still hold it, while the other fields starting at this value are not checked there.
     */
    public static final int VALUE_NOT_SET = -7878;

    /**
     * Registry built by initialize_types; each entry's array position becomes its type_index, the
     * number classType writes to streams, so reordering or inserting entries changes which type a
     * stored index maps back to.
     */
    public static EntityType[] allTypes;
    /**
     * Once true, the constructor rejects new instances, so any EntityType constructed after the
     * table is built fails an assertion.
     */
    private static boolean is_finished_loading_types = false;
    public static final EpicSerializableClassType classType = new EpicSerializableClassType(){
        @Override
        public EpicSerializableClass serialize(EpicSerializationStream stream, EpicSerializableClass o) {
            EntityType et = (EntityType)o;
            // On output writes this type's index as an 8-bit value; on input the 0 is only a
            // placeholder and the value read back is used. Example: a stored 16 returns
            // allTypes[16], the same shared object rather than a new one. allTypes must already
            // exist, which happens on the first allocInstance call.
            final int type_index = stream.serializeInt8(stream.isInput() ? 0 : et.type_index);
            return allTypes[type_index];
        }
    };

    /**
     * Role listings of existing instances; building them does not assign type_index.
     */
    public static EntityType[] allMines = {
            MineType.type,
            UpgradedMineType.type,
            NuclearMineType.type,
    };

    public static EntityType[] allDefenders = {
            SoldierAssaultType.type,
            RedneckType.type,
            SoldierSniperType.type,
            SoldierRiotType.type,
            SoldierGrenadierType.type,
            SoldierShotgunType.type,
            SoldierBazookaType.type,
            StealthDetectorType.type,
            ShooterType.type,
            SoldierFlamethrowerType.type,
            SoldierSensorType.type,
            SoldierMissileType.type,
            ChopperType.type,
    };

    public static final int MINE = 1;
    public static final  int DEFENDER = 0;


    /**
     * Position in allTypes, assigned in initialize_types; stays VALUE_NOT_SET for a type not
     * listed there.
     */
    public int type_index = VALUE_NOT_SET;
    public int type_cost=0;
    public int type_damage=0;
    public int type_speed=VALUE_NOT_SET;
    public int type_hitPoints=VALUE_NOT_SET;
    public int type_attack_range=VALUE_NOT_SET;
    public int type_backoff=VALUE_NOT_SET;
    public boolean type_is_flying=false;
    public boolean type_is_missile=false;
    public int type_detector_range;
    public boolean type_attacks_air;
    public boolean type_is_detector;
    public boolean type_is_alien;

    /**
     * Placement flags with no default; one of the flags_initialize_* presets must set them before
     * validate runs.
     */
    boolean type_absorbsClicks;
    boolean type_blocksAttackers;
    boolean type_consumesSquare;

    protected EpicBitmap type_icon = null;
    protected EpicAnimationSequence type_animation_frames = null;
    protected String[] type_spawn_sounds = null;
    protected int bullet_insert_offset =0;
    protected EntityType type_bullet_type;
    protected boolean is_death_ray=false;
    boolean _flags_initialized = false;

    public int type_splash_damage=VALUE_NOT_SET;
    public int type_damage_radius=VALUE_NOT_SET;


    /**
     * Defaults to the concrete subclass's simple name; field initializers run before the
     * constructor body, so the error message there already has it.
     */
    public String type_name = getClass().getSimpleName();
    public String type_description = "";
    protected String[] attackSounds;
    public int attackSoundFrame= 1;
    public int type_crash_damage = 0;
    public int type_crash_radius = 0;


    /** This is designed to throw an exception if any EntityType subclasses
     * are not added to the allTypes table
     */
    public EntityType(){
        // Every listed type is constructed while the allTypes initializer reads its static field,
        // before this flag flips, so throwing here catches a subclass left out of the table.
        if(is_finished_loading_types){
            throw EpicFail.assertionFailed("Type '"+getName()+"' is not serializable.  It needs to be added to EntityType.allTypes[].");
        }
    }
    /**
     * Returns early after one complete run; reading each listed static field triggers that class's
     * static setup, which creates its instance.
     */
    private static void initialize_types(){
        if(is_finished_loading_types){
            return;
        }
        allTypes = new EntityType[]{
            //ENSURE TYPES ARE ALPHABETIZED - below
                AlienBeamShipType.type,
                AlienFireType.type,
                AlienHydraType.type,
                AlienLaserShipType.type,
                AlienMagicType.type,
                AlienSlugType.type,
                AlienSoldierType.type,
                AlienSpaceshipType.type,
                AlienType.type,
                BulldozerType.type,
                ChopperType.type,
                ChopperType.bullet_type,
                DeathRayType.type,
                DeathRayType.bullet_type,
                MeteorType.type,
                MineResourceType.type,
                MineType.type,
                NuclearMineType.type,
                RedneckType.type,
                RedneckType.bullet_type,
                ShooterType.type,
                ShooterType.bullet_type,
                SoldierAssaultType.type,
                SoldierAssaultType.bullet_type,
                SoldierBazookaType.type,
                SoldierBazookaType.bullet_type,
                SoldierFlamethrowerType.type,
                SoldierFlamethrowerType.bullet_type,
                SoldierGrenadierType.type,
                SoldierGrenadierType.bullet_type,
                SoldierMissileType.type,
                SoldierMissileType.bullet_type,
                SoldierRiotType.type,
                SoldierRiotType.bullet_type,
                SoldierSensorType.type,
                SoldierSensorType.bullet_type,
                SoldierShotgunType.type,
                SoldierShotgunType.bullet_type,
                SoldierSniperType.type,
                SoldierSniperType.bullet_type,
                StealthDetectorType.type,
                UpgradedMineType.type,
        };
        EpicLog.i("Begin Loading EntityType subclasses");


        for(int i=0; i < allTypes.length; i++){
            // A null entry means that class's static field was read before it was assigned, as
            // happens during circular class initialization; the message includes AlienType.type's
            // current value.
            if(allTypes[i]==null){
                throw EpicFail.assertionFailed("allTypes["+i+"] == null. " +
                        "AlienType.type="+AlienType.type);
            }
            // Numbering follows array order, so bullet types listed right after their owner get
            // the next index.
            allTypes[i].type_index = i;
        }
        // Set only after every entry is numbered; an exception above leaves it false, so a later
        // call rebuilds the table.
        is_finished_loading_types = true;
        EpicLog.i("Finished Loading Types");

    }

    public EpicSerializableClassType getClassType(){
        return classType;
    }

    public String getName(){
        return type_name;
    }

    /**
     * Each preset sets all three placement flags and marks them initialized for validate; bullets
     * take no square, block no one and ignore clicks.
     */
    protected void flags_initialize_bullet_defaults(){
        type_absorbsClicks=false;
        type_blocksAttackers=false;
        type_consumesSquare=false;
        _flags_initialized=true;
    }
    /**
     * Aliens block attackers but do not take up their square.
     */
    protected void flags_initialize_alien_defaults(){
        type_absorbsClicks=false;
        type_blocksAttackers=true;
        type_consumesSquare=false;
        _flags_initialized=true;
    }
    /**
     * Humans take up their square and block nothing.
     */
    protected void flags_initialize_human_defaults(){
        type_absorbsClicks=false;
        type_blocksAttackers=false;
        type_consumesSquare=true;
        _flags_initialized=true;
    }
    /**
     * Items only absorb clicks.
     */
    protected void flags_initialize_item_defaults(){
        type_absorbsClicks=true;
        type_blocksAttackers=false;
        type_consumesSquare=false;
        _flags_initialized=true;
    }

    /**
     * Builds the type table on first use, so numbering exists before any instance is created or
     * serialized; later calls go straight to the subclass's constructInstance.
     */
    public EntityInstance allocInstance(){
        initialize_types();
        return constructInstance();
    }

    void freeInstance(EntityInstance instance){

    }

    void validate(){
        EpicFail.assertTrue(type_speed != VALUE_NOT_SET, "type_speed != VALUE_NOT_SET");
        EpicFail.assertTrue(type_hitPoints != VALUE_NOT_SET, "type_hitPoints != VALUE_NOT_SET");
        EpicFail.assertTrue(_flags_initialized, "_flags_initialized");
    }

    protected  abstract EntityInstance constructInstance();


    public final EpicBitmap getIcon() {
        return type_icon;
    }

    public boolean isMine(){return false;}

    void playAttackSound(){
        // No sounds configured means silence; otherwise one entry is picked at random on each
        // call.
        if(attackSounds != null){
            EpicSoundManager.playSound(attackSounds[EpicRandom.nextInt(attackSounds.length)]);
        }
    }

    public boolean isDetector() {
        return type_is_detector;
    }
}
