/*
 * Stores a width-by-height board as a flat row-major array of squares and serializes it. Each
 * square holds an optional contents entity and a list of clickable entities. The stream holds both
 * dimensions as 8-bit values, then for each square its nullable contents, a clickable count and
 * those clickables.
 */
package com.brivitra.hva.Engine;

import com.ixmetro.framework.serialization.EpicSerializableClass;
import com.ixmetro.framework.serialization.EpicSerializableClassType;
import com.ixmetro.framework.serialization.EpicSerializationStream;
import com.ixmetro.framework.util.EpicFail;

class GameGrid implements EpicSerializableClass {
	public static final EpicSerializableClassType type = new EpicSerializableClassType(){
		@Override
		public EpicSerializableClass serialize(EpicSerializationStream stream,
				EpicSerializableClass _grid) {
			GameGrid grid = stream.isInput() ? new GameGrid() : (GameGrid)_grid;
			
			grid.width = stream.serializeInt8(grid.width);
			grid.height = stream.serializeInt8(grid.height);
			if(stream.isInput()){
				// Squares must exist before the loop reads into them, and their count comes from
				// the dimensions just read.
				grid.allocate_squares();
			}
			for(int i=0; i < grid.squares.length; i++){
				grid.squares[i].contents = (EntityInstance) stream.serializeNullableObject(grid.squares[i].contents, EntityInstance.classType);
				
				final int n_clickables = stream.serializeInt8(grid.squares[i].clickables.size());
				if(n_clickables>0){
					if(stream.isInput()){
						// Only input grows the list; on output it already has n_clickables
						// entries.
						grid.squares[i].clickables.setSize(n_clickables);
					}
					EntityInstance clickable;
					for(int j=0; j < n_clickables; j++){
						clickable = (EntityInstance) stream.serializeObject(grid.squares[i].clickables.get(j), EntityInstance.classType);
						grid.squares[i].clickables.set(j, clickable);
					}
				}
				
			}
			return grid;
		}
		
	};
	
	GameGridSquare[] squares;
	int width;
	int height;
	/**
	 * Used by the deserializer, which fills width, height and squares itself.
	 */
	private GameGrid(){
		
	}
	public GameGrid(int width, int height) {
		this.width = width;
		this.height = height;
		
		allocate_squares();
	}
	private void allocate_squares() {
		this.squares = new GameGridSquare[width*height];
		for(int i=0; i < squares.length; i++){
			squares[i] = new GameGridSquare();
		}
	}
	GameGridSquare get(int n) {
		return squares[n];
	}
	GameGridSquare get(int x, int y) {
		EpicFail.assertBounds(0, x, width);
		EpicFail.assertBounds(0, y, height);
		// Row-major index: with a width of 10, (3, 2) maps to 10*2+3 = 23.
		return squares[width*y + x];
	}
	@Override
	public EpicSerializableClassType getClassType() {
		return type;
	}
}
