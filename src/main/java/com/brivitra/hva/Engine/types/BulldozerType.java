/*
 * Declares a bulldozer item as an EntityType that supplies only an icon and -1 for hit points,
 * damage and speed; asking it for an instance throws the failure built by
 * EpicFail.assertionFailed.
 */
package com.brivitra.hva.Engine.types;

import com.brivitra.hva.Engine.EntityInstance;
import com.brivitra.hva.Engine.EntityType;
import com.ixmetro.framework.Ui.EpicBitmap;
import com.ixmetro.framework.util.EpicFail;

public class BulldozerType extends EntityType
{
	public static BulldozerType type = new BulldozerType();
	
	private BulldozerType()
	{
		flags_initialize_item_defaults();
		type_icon = EpicBitmap.loadBitmapByName("wrecking_ball");
		
		type_hitPoints = -1;
		type_damage = -1;
		type_speed = -1;
	}

	@Override
	protected EntityInstance constructInstance()
	{
		throw EpicFail.assertionFailed("Bulldozer should NEVER be instantiated");
	}
}
