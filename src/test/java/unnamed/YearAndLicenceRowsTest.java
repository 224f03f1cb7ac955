/*
 * Robolectric tests for two view binders, run under the Material Light theme so that styled
 * attributes resolve. The first builds a DayAdapter over a CalendarFragment spanning last year to
 * next year, binds rows and checks text, content descriptions, relative text size and locale
 * digits. The second feeds one TypedArray to SwitchFunction cases 1 and 2 and checks which array
 * index, or which colour resource, each view of the licence holders takes.
 */
package unnamed;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.view.ContextThemeWrapper;
import android.widget.FrameLayout;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class YearAndLicenceRowsTest {
    /**
     * The theme wrapper lets textColorPrimary, textColorSecondary and colorBackground resolve
     * through obtainStyledAttributes.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), android.R.style.Theme_Material_Light);

    @Test
    public void dayAdapterBindsOneStyledRowPerYear() {
        // Calendar field 1 is Calendar.YEAR, so this is the current year.
        int year = CalendarUtil.today().get(1);
        DayAdapter adapter = new DayAdapter(new CalendarFragment(year - 1, year + 1,
            new DayStyles(android.R.style.TextAppearance_Material_Title, android.R.style.TextAppearance_Material_Body1)));
        assertEquals(3, adapter.getItemCount());
        FrameLayout parent = new FrameLayout(this.context);
        DayViewHolder last = (DayViewHolder) adapter.onCreateViewHolder(parent, 0);
        DayViewHolder current = (DayViewHolder) adapter.onCreateViewHolder(parent, 0);
        // Position 0 binds last year and position 1 the current year, matching the three rows
        // counted from year − 1 to year + 1.
        adapter.onBindViewHolder(last, 0);
        adapter.onBindViewHolder(current, 1);
        assertEquals(String.valueOf(year - 1), last.textView.getText().toString());
        assertEquals("Year " + (year - 1), last.textView.getContentDescription());
        assertEquals("Current year " + year, current.textView.getContentDescription());
        assertTrue(current.textView.getTextSize() > last.textView.getTextSize());
        Locale before = Locale.getDefault();
        try {
            // Under ar-EG the test expects Arabic-Indic digits, so the thousands digit d of year +
            // 1 should appear as U+0660 + d; for example, a thousands digit of 2 gives U+0662.
            Locale.setDefault(Locale.forLanguageTag("ar-EG"));
            adapter.onBindViewHolder(last, 2);
            assertEquals('\u0660' + (year + 1) / 1000, last.textView.getText().charAt(0));
        } finally {
            // Restores the JVM-wide default locale so that later tests format numbers normally.
            Locale.setDefault(before);
        }
    }

    @Test
    public void licenceRowsTakeTheArrayColoursWithFallbacks() {
        int unset = android.R.attr.layout_width;
        int primary = android.R.attr.textColorPrimary;
        int secondary = android.R.attr.textColorSecondary;
        // Slots 0 and 4 hold layout_width and no check reads them; the header reads indexes 1, 2,
        // 3 and 7, and the card reads only 5 and 6.
        TypedArray colours = this.context.obtainStyledAttributes(new int[]{unset, android.R.attr.colorBackground, primary, secondary, unset, primary, secondary, secondary});
        LicenceRowHolder header = new LicenceRowHolder(this.context);
        new SwitchFunction(1, header, this.context).invoke(colours);
        assertEquals(colours.getColorStateList(3), header.v.getTextColors());
        assertEquals(colours.getColorStateList(2), header.A.getTextColors());
        assertEquals(colours.getColorStateList(7), header.z.getTextColors());
        assertEquals(colours.getColor(1, 0), ((ColorDrawable) header.B.getBackground()).getColor());

        LicenceCardHolder card = new LicenceCardHolder(this.context);
        new SwitchFunction(2, card, this.context).invoke(colours);
        // The card's own backgrounds come from colour resources, not from the array.
        assertEquals(this.context.getColor(se.arctosoft.vault.R.color.licence_card_background), ((ColorDrawable) card.card.getBackground()).getColor());
        assertEquals(this.context.getColor(se.arctosoft.vault.R.color.licence_divider), ((ColorDrawable) card.z.getBackground()).getColor());
        assertSame(card.card.getRippleColor(), card.rippleColor);
        assertEquals(colours.getColorStateList(6), card.x.getTextColors());
        assertEquals(colours.getColorStateList(5), card.D.getTextColors());
        // Recycling hands the TypedArray back to the framework, so it is done only after every
        // read.
        colours.recycle();
    }
}
