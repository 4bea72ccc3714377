/*
 * Checks under Robolectric, at xhdpi density, that the generated resource ids resolve and that
 * colour, dimension and text appearance resources hold the expected values. All tests share one
 * application context and its Resources, and the text appearance test reads back size, colour and
 * caps from fresh TextViews built by a helper.
 */
package com.pritenor.supportmaterial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.widget.TextView;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The xhdpi qualifier fixes density at 2, so each dp or sp value reads back below as twice as many
 * pixels.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class MaterialResourcesTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Resources resources = context.getResources();

    @Test
    public void everyIdResolvesToItsTypeAndName() throws Exception {
        for (Class<?> type : new Class<?>[] {R.color.class, R.dimen.class, R.style.class}) {
            for (Field field : type.getFields()) {
                // R fields are static, so the null receiver works; the class's simple name, such
                // as color, must match the type name the id resolves to.
                int id = field.getInt(null);
                assertEquals(field.getName(), type.getSimpleName(), resources.getResourceTypeName(id));
                assertEquals(field.getName(), resources.getResourceEntryName(id));
            }
        }
    }

    @Test
    public void coloursHoldThePalette() {
        assertEquals(0xFFF44336, resources.getColor(R.color.mtrl_red_500, null));
        assertEquals(0xFFFF4081, resources.getColor(R.color.mtrl_pink_a200, null));
        assertEquals(0xFF263238, resources.getColor(R.color.mtrl_blue_grey_900, null));
        assertEquals(0xFFFFFFFF, resources.getColor(R.color.mtrl_white, null));
    }

    @Test
    public void dimensionsAreInDp() {
        // At density 2, a 16 dp keyline gives 32 px; 144, 112 and 2 likewise stand for 72, 56 and
        // 1 dp.
        assertEquals(32, resources.getDimensionPixelSize(R.dimen.mtrl_keyline_1));
        assertEquals(144, resources.getDimensionPixelSize(R.dimen.mtrl_keyline_2));
        assertEquals(112, resources.getDimensionPixelSize(R.dimen.mtrl_vertical_spacing_appbar));
        assertEquals(2, resources.getDimensionPixelSize(R.dimen.mtrl_vertical_spacing_divider));
    }

    @Test
    public void textAppearancesSetSizeColourAndCaps() {
        TextView display4 = withAppearance(R.style.MaterialTextAppearance_Display4);
        // Text size comes back in pixels, so 224 px is 112 sp at density 2 with the default font
        // scale; the colour is black at alpha 0x8A.
        assertEquals(224f, display4.getTextSize(), 0f);
        assertEquals(0x8A000000, display4.getCurrentTextColor());
        assertFalse(display4.isAllCaps());

        TextView button = withAppearance(R.style.MaterialTextAppearance_Button);
        assertEquals(28f, button.getTextSize(), 0f);
        assertEquals(0xDE000000, button.getCurrentTextColor());
        assertTrue(button.isAllCaps());
    }

    /**
     * Builds a new TextView on each call so one style's attributes never carry into another's
     * assertions.
     */
    private TextView withAppearance(int style) {
        TextView view = new TextView(context);
        view.setTextAppearance(style);
        return view;
    }
}
