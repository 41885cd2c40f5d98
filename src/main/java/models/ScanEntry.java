package models;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * One entry of a delivery as the edit dialog changes it: product name, count and best-before date.
 */
public class ScanEntry {
    private final String title;
    private Integer count;
    private Date date;

    public ScanEntry(String title, Integer count, Date date) {
        this.title = title;
        this.count = count;
        this.date = date;
    }

    public String getTitle() {
        return title;
    }

    public Integer getCount() {
        return count;
    }

    public void increment() {
        count++;
    }

    public void decrement() {
        // At 1 the call does nothing, so the count never drops below 1.
        if (count > 1) {
            count--;
        }
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    /**
     * dd.MM.yyyy is for display, unlike the yyyy-MM-dd form stored in the database.
     */
    public String getMhd() {
        return new SimpleDateFormat("dd.MM.yyyy").format(date);
    }
}
