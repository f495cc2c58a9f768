/*
 * Holds one weather record that Gson fills from JSON through the short keys on its fields, plus
 * transient date, calendar, code and cache fields that callers set directly or through the
 * setters. Equality and hashing cover the JSON values, date and calendar, and also the label from
 * getFormattedTime and the result of isSpecialCode, so both can update cachedSummary and flag as a
 * side effect. Callers should set calendar and weatherCode before relying on those two methods,
 * since the label is cached on first use.
 */
package app.lookup;

import com.google.gson.annotations.SerializedName;

import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

/**
 * Text fields start as empty strings rather than null, which hashCode depends on because it calls
 * hashCode on them without null checks.
 */
public final class WeatherDetail {
    /**
     * Gson maps each annotated field to the JSON key given in SerializedName rather than to the
     * field name.
     */
    @SerializedName("t")
    public CharSequence temperature = "";
    @SerializedName("tl")
    public CharSequence tempLow = "";
    @SerializedName("th")
    public CharSequence tempHigh = "";
    @SerializedName("wc")
    public CharSequence windClass = "";
    @SerializedName("wn")
    public CharSequence windName = "";
    @SerializedName("hu")
    public CharSequence humidity = "";
    @SerializedName("pr")
    public CharSequence pressure = "";
    @SerializedName("wd")
    public CharSequence windDirection = "";
    @SerializedName("wi")
    public CharSequence windSpeed = "";
    /**
     * Integer levels keep their default of 0 when the JSON has no value for their key.
     */
    @SerializedName("wlv")
    public int windLevel;
    @SerializedName("uv")
    public CharSequence uvIndex = "";
    @SerializedName("aqilv")
    public int aqiLevel;
    @SerializedName("aqi")
    public CharSequence airQuality = "";
    @SerializedName("vis")
    public CharSequence visibility = "";
    @SerializedName("srt")
    public CharSequence sunrise = "";
    @SerializedName("sst")
    public CharSequence sunset = "";
    /**
     * Transient fields are skipped by Gson, so they stay at their initial values until code sets
     * them.
     */
    public transient CharSequence updateTime = "";
    public transient Date date;
    public transient Calendar calendar;
    @SerializedName("h")
    public CharSequence hint = "";
    @SerializedName("d")
    public CharSequence description = "";
    @SerializedName("tlv")
    public int tempLowLevel;
    @SerializedName("thlv")
    public int tempHighLevel;
    /**
     * Backs getTempLowLevel and setTempLowLevel; within this class the tlv field above appears
     * only in toString.
     */
    @SerializedName("tllv")
    public int tempLowLevelValue;
    public transient String weatherCode = "";
    @SerializedName("lifeLv")
    public CharSequence lifeLevel = "";
    @SerializedName("coldLv")
    public CharSequence coldLevel = "";
    @SerializedName("")
    public CharSequence tip = "";
    @SerializedName("dressingLv")
    public CharSequence dressingLevel = "";
    /**
     * Holds the last result of isSpecialCode, rewritten on every call.
     */
    public transient boolean flag;
    public transient int count;
    /**
     * Cache for getFormattedTime; a null or empty value means the label has not been built yet.
     */
    public transient String cachedSummary = "";

    /**
     * Writes tempLowLevelValue, the field getTempLowLevel reads back; tempLowLevel itself is left
     * unchanged.
     */
    public final void setTempLowLevel(int i) {
        this.tempLowLevelValue = i;
    }

    public final Date getDate() {
        return this.date;
    }

    public final void setTempLow(CharSequence charSequence) {
        this.tempLow = charSequence;
    }

    /**
     * Requires the exact same class, then compares values one by one and returns at the first
     * difference. tempLowLevel, tempHighLevel, tempLowLevelValue, dateString, count and flag are
     * not compared, and weatherCode and cachedSummary count only through isSpecialCode and
     * getFormattedTime.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null argument gives a null class, which never equals WeatherDetail.class, so
        // equals(null) returns false.
        Class<?> cls = obj != null ? obj.getClass() : null;
        if (!Objects.equals(WeatherDetail.class, cls)) {
            return false;
        }
        WeatherDetail weatherDetail = (WeatherDetail) obj;
        if (!Objects.equals(this.temperature, weatherDetail.temperature)) {
            return false;
        }
        if (!Objects.equals(this.tempLow, weatherDetail.tempLow)) {
            return false;
        }
        if (!Objects.equals(this.tempHigh, weatherDetail.tempHigh)) {
            return false;
        }
        if (!Objects.equals(this.windClass, weatherDetail.windClass)) {
            return false;
        }
        if (!Objects.equals(this.windName, weatherDetail.windName)) {
            return false;
        }
        if (!Objects.equals(this.humidity, weatherDetail.humidity)) {
            return false;
        }
        if (!Objects.equals(this.pressure, weatherDetail.pressure)) {
            return false;
        }
        if (!Objects.equals(this.windDirection, weatherDetail.windDirection)) {
            return false;
        }
        if (!Objects.equals(this.windSpeed, weatherDetail.windSpeed)) {
            return false;
        }
        if (this.windLevel != weatherDetail.windLevel) {
            return false;
        }
        if (!Objects.equals(this.uvIndex, weatherDetail.uvIndex)) {
            return false;
        }
        if (this.aqiLevel != weatherDetail.aqiLevel) {
            return false;
        }
        if (!Objects.equals(this.airQuality, weatherDetail.airQuality)) {
            return false;
        }
        if (!Objects.equals(this.visibility, weatherDetail.visibility)) {
            return false;
        }
        if (!Objects.equals(this.sunrise, weatherDetail.sunrise)) {
            return false;
        }
        if (!Objects.equals(this.sunset, weatherDetail.sunset)) {
            return false;
        }
        if (!Objects.equals(this.updateTime, weatherDetail.updateTime)) {
            return false;
        }
        if (!Objects.equals(this.date, weatherDetail.date)) {
            return false;
        }
        if (!Objects.equals(this.calendar, weatherDetail.calendar)) {
            return false;
        }
        if (!Objects.equals(this.hint, weatherDetail.hint)) {
            return false;
        }
        if (!Objects.equals(this.description, weatherDetail.description)) {
            return false;
        }
        if (!Objects.equals(this.lifeLevel, weatherDetail.lifeLevel)) {
            return false;
        }
        if (!Objects.equals(this.coldLevel, weatherDetail.coldLevel)) {
            return false;
        }
        // Calling getFormattedTime on both objects may fill each one's cachedSummary, so comparing
        // can change state.
        if (!Objects.equals(getFormattedTime(), weatherDetail.getFormattedTime())) {
            return false;
        }
        // Only membership in the special set is compared, so two different special codes still
        // match here.
        if (isSpecialCode() != weatherDetail.isSpecialCode()) {
            return false;
        }
        if (!Objects.equals(this.tip, weatherDetail.tip)) {
            return false;
        }
        return Objects.equals(this.dressingLevel, weatherDetail.dressingLevel);
    }

    /**
     * Folds the same values equals compares, in the same order, with the usual multiply-by-31
     * step, so equal objects hash equal. Text fields are hashed without null checks, so a null
     * passed to one of the setters makes this throw NullPointerException; date and calendar are
     * guarded because they start null. Example: with temperature "" and tempLow "", the first step
     * gives 0 * 31 + 0 = 0.
     */
    @Override
    public int hashCode() {
        int hashCode = ((((((((((((((((((((((((((((((((this.temperature.hashCode() * 31) + this.tempLow.hashCode()) * 31) + this.tempHigh.hashCode()) * 31) + this.windClass.hashCode()) * 31) + this.windName.hashCode()) * 31) + this.humidity.hashCode()) * 31) + this.pressure.hashCode()) * 31) + this.windDirection.hashCode()) * 31) + this.windSpeed.hashCode()) * 31) + this.windLevel) * 31) + this.uvIndex.hashCode()) * 31) + this.aqiLevel) * 31) + this.airQuality.hashCode()) * 31) + this.visibility.hashCode()) * 31) + this.sunrise.hashCode()) * 31) + this.sunset.hashCode()) * 31) + this.updateTime.hashCode()) * 31;
        Date date2 = this.date;
        Calendar calendar2 = this.calendar;
        // Calls getFormattedTime and isSpecialCode, so hashing can also fill cachedSummary and
        // flag.
        return ((((((((((((((((((hashCode + (date2 != null ? date2.hashCode() : 0)) * 31) + (calendar2 != null ? calendar2.hashCode() : 0)) * 31) + this.hint.hashCode()) * 31) + this.description.hashCode()) * 31) + this.lifeLevel.hashCode()) * 31) + this.coldLevel.hashCode()) * 31) + getFormattedTime().hashCode()) * 31) + Boolean.hashCode(isSpecialCode())) * 31) + this.tip.hashCode()) * 31) + this.dressingLevel.hashCode();
    }

    /**
     * Not used by equals, hashCode or toString; setDateString is the only writer in this class.
     */
    public transient String dateString = "";

    public final void setDateString(String str) {
        this.dateString = str;
    }

    public final void setWeatherCode(String str) {
        this.weatherCode = str;
    }

    /**
     * Reads tempLowLevelValue (key tllv), the field setTempLowLevel writes, not tempLowLevel (key
     * tlv).
     */
    public final int getTempLowLevel() {
        return this.tempLowLevelValue;
    }

    public final void setSunset(CharSequence charSequence) {
        this.sunset = charSequence;
    }

    public final int getTempHighLevel() {
        return this.tempHighLevel;
    }

    public final void setSunrise(CharSequence charSequence) {
        this.sunrise = charSequence;
    }

    public final void setTempHigh(CharSequence charSequence) {
        this.tempHigh = charSequence;
    }

    // Formats the calendar into a label once and caches it.
    public final String getFormattedTime() {
        boolean z;
        CharSequence charSequence = this.cachedSummary;
        // The label is built only when a calendar is present, so with no calendar the method
        // returns whatever is cached, initially an empty string.
        if (charSequence == null || charSequence.length() == 0) {
            z = true;
        } else {
            z = false;
        }
        if (z && this.calendar != null) {
            // Once the cache is non-empty it is kept even if setCalendar later changes the
            // calendar; a label that comes back empty is requested again on the next call.
            this.cachedSummary = ForecastLabels.INSTANCE.dayLabel(this.calendar);
        }
        return this.cachedSummary;
    }

    // True when the weather code is one of three special codes.
    public final boolean isSpecialCode() {
        boolean z;
        String str = this.weatherCode;
        // Branches on the hash first and confirms with equals, so a different string with a
        // colliding hash is rejected; weatherCode must be non-null or hashCode throws.
        int hashCode = str.hashCode();
        if (hashCode != 648095) {
            if (hashCode != 689883) {
                if (hashCode == 832731 && str.equals(i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(new byte[]{}, 28))) {
                    z = true;
                    // Each path stores the result in flag before returning it, so flag always
                    // reflects the most recent check.
                    this.flag = z;
                    return this.flag;
                }
            } else if (str.equals(i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(new byte[]{}, 149))) {
                z = true;
                this.flag = z;
                return this.flag;
            }
        } else if (str.equals(i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 105))) {
            z = true;
            this.flag = z;
            return this.flag;
        }
        // Reached when no hash constant matches or the matching equals check fails.
        z = false;
        this.flag = z;
        return this.flag;
    }

    public final CharSequence getTempLow() {
        return this.tempLow;
    }

    public final void setWindLevel(int i) {
        this.windLevel = i;
    }

    public final void setCalendar(Calendar calendar2) {
        this.calendar = calendar2;
    }

    public final void setWindName(CharSequence charSequence) {
        this.windName = charSequence;
    }

    public final CharSequence getWindClass() {
        return this.windClass;
    }

    public final void setLifeLevel(CharSequence charSequence) {
        this.lifeLevel = charSequence;
    }

    public final void setWindSpeed(CharSequence charSequence) {
        this.windSpeed = charSequence;
    }

    public final void setDate(Date date2) {
        this.date = date2;
    }

    public final void setDressingLevel(CharSequence charSequence) {
        this.dressingLevel = charSequence;
    }

    public final void setHumidity(CharSequence charSequence) {
        this.humidity = charSequence;
    }

    public final void setDescription(CharSequence charSequence) {
        this.description = charSequence;
    }

    public final CharSequence getTempHigh() {
        return this.tempHigh;
    }

    public final void setWindClass(CharSequence charSequence) {
        this.windClass = charSequence;
    }

    public final void setColdLevel(CharSequence charSequence) {
        this.coldLevel = charSequence;
    }

    public final void setTip(CharSequence charSequence) {
        this.tip = charSequence;
    }

    public final void setTempHighLevel(int i) {
        this.tempHighLevel = i;
    }

    public final void setUvIndex(CharSequence charSequence) {
        this.uvIndex = charSequence;
    }

    public final void setWindDirection(CharSequence charSequence) {
        this.windDirection = charSequence;
    }

    @Override
    public String toString() {
        // Builds the text by alternating label strings from the Ii11iI calls with field values,
        // ending with ')'. Null date or calendar print as "null". It includes count but leaves out
        // weatherCode, flag, cachedSummary and dateString, and calls neither getFormattedTime nor
        // isSpecialCode, so unlike equals it changes no state.
        return i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 134) + this.tempLowLevel + i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 232) + this.tempHighLevel + i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 191) + this.tempLowLevelValue + i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(new byte[]{}, 99) + this.temperature + i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(new byte[]{}, 173) + this.tempLow + i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 66) + this.tempHigh + i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 63) + this.windClass + i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(new byte[]{}, 214) + this.windName + i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(new byte[]{}, 78) + this.count + i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 175) + this.humidity + i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(new byte[]{}, 30) + this.pressure + i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(new byte[]{}, 16) + this.windDirection + i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 141) + this.windSpeed + i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 66) + this.windLevel + i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(new byte[]{}, 229) + this.uvIndex + i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(new byte[]{}, 32) + this.aqiLevel + i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 224) + this.airQuality + i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(new byte[]{}, 107) + this.visibility + i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(new byte[]{}, 198) + this.sunrise + i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 39) + this.sunset + i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(new byte[]{}, 48) + this.updateTime + i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(new byte[]{}, 9) + this.date + i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(new byte[]{}, 10) + this.calendar + i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(new byte[]{}, 238) + this.hint + i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(new byte[]{}, 179) + this.description + i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(new byte[]{}, 123) + this.lifeLevel + i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(new byte[]{}, 35) + this.coldLevel + i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.i1IiiIi.Ii11iI(new byte[]{}, 177) + this.tip + i1IiIIiI.ii1IIIii.i1IiiIi.Ii11iI.Ii11iI.Ii11iI.Ii11iI(new byte[]{}, 184) + this.dressingLevel + ')';
    }
}
