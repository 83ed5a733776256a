/*
 * Holds the 8-frame explosion sequence that missiles share; the static block sizes it to 1.333
 * cells and offsets it by about half that on both axes, centring it.
 */
package com.brivitra.hva.Engine.types;

import com.brivitra.hva.Engine.HelperMethods;
import com.ixmetro.framework.Ui.EpicAnimationSequence;

public class CommonAnimations
{
	static final EpicAnimationSequence explosion_animation = new EpicAnimationSequence("a_10048_000", 8);
	static
	{
		explosion_animation.type_render_width_scale = HelperMethods.cell2tix(1.333);
		explosion_animation.type_render_height_scale = HelperMethods.cell2tix(1.333);
		explosion_animation.type_render_x_offset = HelperMethods.cell2tix(-0.666);
		explosion_animation.type_render_y_offset = HelperMethods.cell2tix(-0.666);
	}
}
