/*
 * Binds one list row per year in the calendar fragment's bounds and shows that year as text. A
 * row's position maps to a year as an offset from the start year. The row that matches the current
 * year gets a different content description and text appearance from the fragment's styles.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Locale;

public final class DayAdapter extends RecyclerAdapter {
    public final CalendarFragment fragment;

    public DayAdapter(CalendarFragment calendarFragment) {
        this.fragment = calendarFragment;
    }

    @Override
    public final int getItemCount() {
        // The row count equals bounds.yearCount, so positions 0 to yearCount-1 cover the whole
        // span.
        return this.fragment.bounds.yearCount;
    }

    @Override
    public final void onBindViewHolder(RecyclerHolder holder, int n) {
        DayViewHolder viewHolder = (DayViewHolder) holder;
        Object[] args = new Object[1];
        CalendarFragment calendarFragment = this.fragment;
        // Position n shows the year n after the start: with start year Y, position 3 shows Y+3.
        int year = calendarFragment.bounds.start.year + n;
        TextView textView = viewHolder.textView;
        Locale locale = Locale.getDefault();
        args[0] = year;
        // Formatting with the default locale renders the digits in the user's numbering system.
        textView.setText(String.format(locale, "%d", args));
        Context context = textView.getContext();
        // Both description strings take the year as their only argument, and which one is used
        // depends on whether the year equals today's get(1) field.
        textView.setContentDescription(CalendarUtil.today().get(1) == year ? String.format(context.getString(2132017591), Integer.valueOf(year)) : String.format(context.getString(2132017592), Integer.valueOf(year)));
        DayStyles styles = calendarFragment.styles;
        Object style;
        if (CalendarUtil.today().get(1) == year) {
            Object currentStyle = styles.currentStyle;
            style = currentStyle;
        } else {
            Object defaultStyle = styles.defaultStyle;
            style = defaultStyle;
        }
        // The chosen style is held as an Object and must be an Integer style resource, or this
        // cast fails.
        textView.setTextAppearance((Integer) style);
    }

    @Override
    public final RecyclerHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        // The row is inflated without being attached, since the RecyclerView adds it itself.
        TextView textView = (TextView) LayoutInflater.from(viewGroup.getContext()).inflate(2131558524, viewGroup, false);
        return new DayViewHolder(textView);
    }
}
