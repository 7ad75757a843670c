package app.prefs;

/**
 * Persists three float widths. Implementations choose the storage and the value returned when
 * nothing has been saved.
 */
public interface WidthStore {

    void setTabWidth(float width);

    float getTabWidth();

    void setSubviewWidth(float width);

    float getSubviewWidth();

    void setDividerWidth(float width);

    float getDividerWidth();
}
