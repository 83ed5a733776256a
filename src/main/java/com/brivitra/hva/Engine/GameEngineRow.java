/*
 * Holds the entity lists for one row of the game and writes or reads all six as a unit. Reading
 * creates a fresh row, while writing uses the row passed in. Each list is stored as a 16-bit count
 * followed by its entities in order.
 */
package com.brivitra.hva.Engine;

import com.ixmetro.framework.serialization.EpicSerializableClass;
import com.ixmetro.framework.serialization.EpicSerializableClassType;
import com.ixmetro.framework.serialization.EpicSerializationStream;

import java.util.Vector;

public class GameEngineRow implements EpicSerializableClass {
    public static final EpicSerializableClassType classType = new EpicSerializableClassType() {
        @Override
        public EpicSerializableClass serialize(EpicSerializationStream stream, EpicSerializableClass _row) {
            GameEngineRow row = stream.isInput() ? new GameEngineRow() : (GameEngineRow)_row;

            // Read and write must use this same list order, since nothing in the stream labels
            // which list a block belongs to.
            serializeList(stream, row.playerEntities);
            serializeList(stream, row.alienEntities);
            serializeList(stream, row.bulletEntities);
            serializeList(stream, row.clickableEntities);
            serializeList(stream, row.meteorEntities);
            serializeList(stream, row.toDelete);

            return row;
        }
        void serializeList(EpicSerializationStream stream, Vector<EntityInstance> entityList ){
            final int length = stream.serializeInt16	(entityList.size());
            if(length > 0) {
                // On input this grows the empty list to the read count with null slots, each then
                // replaced by the object read for it; on output the size already matches, so
                // nothing changes.
                entityList.setSize(length);

                for (int i = 0; i < length; i++) {
                    entityList.set(i, (EntityInstance) stream.serializeObject(entityList.get(i), EntityInstance.classType));
                }
            }
        }
    };
    @Override
    public EpicSerializableClassType getClassType() {
        return classType;
    }

    Vector<EntityInstance> playerEntities = new Vector<EntityInstance>();
    Vector<EntityInstance> alienEntities = new  Vector<EntityInstance>();
    Vector<EntityInstance> bulletEntities = new Vector<EntityInstance>();
    Vector<EntityInstance> clickableEntities = new Vector<EntityInstance>();
    Vector<EntityInstance> toDelete = new Vector<EntityInstance>();
    Vector<EntityInstance> meteorEntities = new Vector<EntityInstance>();

    public GameEngineRow(){

    }

}
