/*
 * One board cell: an optional occupying entity and the clickable entities on it.
 */
package com.brivitra.hva.Engine;

import java.util.Vector;

class GameGridSquare {
    public EntityInstance contents = null;
    Vector<EntityInstance> clickables = new  Vector<EntityInstance>();


    public GameGridSquare(){

    }
}
