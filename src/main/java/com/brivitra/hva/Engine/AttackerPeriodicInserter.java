/*
 * Spawns one attacker of a fixed type every periodInTicks ticks, after a first delay of start
 * ticks, for cycles spawns. Each spawn uses a random row different from the previous one. Since
 * periods keeps the original count, periods==cycles flags only the first spawn.
 */
package com.brivitra.hva.Engine;

import com.ixmetro.framework.util.EpicRandom;

public class AttackerPeriodicInserter extends AttackerInserter {
	
	EntityType type;
	int periodInTicks;
	int ticksLeft;
	int lastRow = -1;
	private int cycles;
	
	public AttackerPeriodicInserter (EntityType type, int periodInTicks, int start, int cycles, boolean stealth_flag)
	{
		this.type = type;
		this.periodInTicks = periodInTicks;
		ticksLeft = start;
		this.periods = cycles;
		this.cycles = cycles;
		this.stealth = stealth_flag;
	}

	public AttackerPeriodicInserter (EntityType type, int periodInTicks, int start, int cycles)
	{ this (type,periodInTicks,start,cycles,false); }
	
	@Override
	public void onTick ()
	{
		//No more attacking to do?
		if (cycles==0) { complete = true; return; }		
		ticksLeft--;
		// With start=3, periodInTicks=5 and cycles=2, inserts happen on ticks 3 and 8, and
		// complete is set on tick 9.
		if (ticksLeft==0)
		{
			ticksLeft = periodInTicks;
			int chosenRow = -1;
			//Never pick the same row twice in a row.
			do {
				chosenRow = EpicRandom.nextInt(GameEngine.gameHeightInCells);
			} while (chosenRow==lastRow);
			lastRow = chosenRow;
			GameEngine.insertAttacker(type,lastRow,periods==cycles,stealth);
			cycles--;
		}
	}
	
	@Override
	public EntityType getEntityType() { return type; }
}
