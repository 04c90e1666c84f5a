/*
 * Keeps a fixed table of countries with their dial codes and looks entries up by ISO code, whether
 * the code comes from the SIM, a locale or a plain string. Every lookup is a case-insensitive
 * linear scan that returns the first match or null. Each Country builds its flag on request:
 * emojiFlag turns the two-letter code into a pair of regional-indicator characters, and
 * FlagDrawable paints that text wherever a Drawable is expected. Nothing changes after the table
 * is built. Dial codes repeat across entries, for example the many +1 countries, so only the code
 * tells two countries apart.
 */
package app.fendetia.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.telephony.TelephonyManager
import java.util.Locale

/**
 * A country of the phone-number picker: ISO 3166 code, English name and international dial code.
 * The flag is the country's emoji flag (two regional-indicator letters built from the code) drawn
 * as a Drawable.
 */
data class Country(val code: String?, val name: String?, val dialCode: String?) {

    /**
     * A new FlagDrawable is made on every read. Alpha or a colour filter set on one read does not
     * carry over to the next, and two reads never give the same object.
     */
    val flag: Drawable
        get() = FlagDrawable(emojiFlag(code.orEmpty()))

    companion object {

        /**
         * The country of the SIM card, or null without a SIM or for a code not in the table.
         */
        fun getCountryFromSIM(context: Context): Country? {
            // The as? cast yields null on a device without a telephony service, and the next check
            // then returns null.
            val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
            // Android reports this as a lowercase two-letter code such as "us".
            val iso = telephonyManager?.simCountryIso
            // The value is empty or null when there is no SIM or its country is unknown.
            if (iso.isNullOrEmpty()) return null
            // The comparison ignores case, so "us" matches the "US" entry.
            return getCountryByCode(iso)
        }

        /**
         * The country of locale, or null when the locale names none or one not in the table.
         */
        fun getCountryByLocale(locale: Locale): Country? = getCountryByCode(locale.country)

        // The scan returns the first entry whose code equals the argument, ignoring case. No entry
        // has a null code, so a null, empty or unknown code gives null.
        fun getCountryByCode(code: String?): Country? =
            COUNTRIES.firstOrNull { it.code.equals(code, ignoreCase = true) }

        /**
         * Every country, sorted by name.
         */
        fun getAllCountries(): List<Country>? = COUNTRIES

        /**
         * "US" gives 🇺🇸: each letter shifted into the regional-indicator block.
         */
        private fun emojiFlag(code: String): String {
            // Anything other than exactly two letters comes back unchanged. A null code arrives as
            // "" and draws nothing, while "USA" would be drawn as plain text.
            if (code.length != 2 || !code.all { it.isLetter() }) return code
            // Locale.US keeps the upper-casing free of locale-specific rules such as the Turkish
            // dotted capital I, which would break the letter arithmetic below.
            val upper = code.uppercase(Locale.US)
            // For "US": 'U' minus 'A' is 20, giving 0x1F1FA, and 'S' minus 'A' is 18, giving
            // 0x1F1F8. Both code points lie above U+FFFF, so each toChars call returns a surrogate
            // pair and the result is four chars long.
            return String(Character.toChars(0x1F1E6 + (upper[0] - 'A'))) +
                    String(Character.toChars(0x1F1E6 + (upper[1] - 'A')))
        }

        // Lookups depend only on the code column, so entries that share a dial code, such as +1,
        // +44 or +7, never collide. getAllCountries hands this list out in the order written here.
        private val COUNTRIES = listOf(
        Country("AF", "Afghanistan", "+93"),
        Country("AL", "Albania", "+355"),
        Country("DZ", "Algeria", "+213"),
        Country("AS", "American Samoa", "+1"),
        Country("AD", "Andorra", "+376"),
        Country("AO", "Angola", "+244"),
        Country("AI", "Anguilla", "+1"),
        Country("AG", "Antigua & Barbuda", "+1"),
        Country("AR", "Argentina", "+54"),
        Country("AM", "Armenia", "+374"),
        Country("AW", "Aruba", "+297"),
        Country("AC", "Ascension Island", "+247"),
        Country("AU", "Australia", "+61"),
        Country("AT", "Austria", "+43"),
        Country("AZ", "Azerbaijan", "+994"),
        Country("BS", "Bahamas", "+1"),
        Country("BH", "Bahrain", "+973"),
        Country("BD", "Bangladesh", "+880"),
        Country("BB", "Barbados", "+1"),
        Country("BY", "Belarus", "+375"),
        Country("BE", "Belgium", "+32"),
        Country("BZ", "Belize", "+501"),
        Country("BJ", "Benin", "+229"),
        Country("BM", "Bermuda", "+1"),
        Country("BT", "Bhutan", "+975"),
        Country("BO", "Bolivia", "+591"),
        Country("BA", "Bosnia & Herzegovina", "+387"),
        Country("BW", "Botswana", "+267"),
        Country("BR", "Brazil", "+55"),
        Country("IO", "British Indian Ocean Territory", "+246"),
        Country("VG", "British Virgin Islands", "+1"),
        Country("BN", "Brunei", "+673"),
        Country("BG", "Bulgaria", "+359"),
        Country("BF", "Burkina Faso", "+226"),
        Country("BI", "Burundi", "+257"),
        Country("KH", "Cambodia", "+855"),
        Country("CM", "Cameroon", "+237"),
        Country("CA", "Canada", "+1"),
        Country("CV", "Cape Verde", "+238"),
        Country("BQ", "Caribbean Netherlands", "+599"),
        Country("KY", "Cayman Islands", "+1"),
        Country("CF", "Central African Republic", "+236"),
        Country("TD", "Chad", "+235"),
        Country("CL", "Chile", "+56"),
        Country("CN", "China", "+86"),
        Country("CX", "Christmas Island", "+61"),
        Country("CC", "Cocos (Keeling) Islands", "+61"),
        Country("CO", "Colombia", "+57"),
        Country("KM", "Comoros", "+269"),
        Country("CG", "Congo - Brazzaville", "+242"),
        Country("CD", "Congo - Kinshasa", "+243"),
        Country("CK", "Cook Islands", "+682"),
        Country("CR", "Costa Rica", "+506"),
        Country("HR", "Croatia", "+385"),
        Country("CU", "Cuba", "+53"),
        Country("CW", "Curaçao", "+599"),
        Country("CY", "Cyprus", "+357"),
        Country("CZ", "Czechia", "+420"),
        Country("CI", "Côte d’Ivoire", "+225"),
        Country("DK", "Denmark", "+45"),
        Country("DJ", "Djibouti", "+253"),
        Country("DM", "Dominica", "+1"),
        Country("DO", "Dominican Republic", "+1"),
        Country("EC", "Ecuador", "+593"),
        Country("EG", "Egypt", "+20"),
        Country("SV", "El Salvador", "+503"),
        Country("GQ", "Equatorial Guinea", "+240"),
        Country("ER", "Eritrea", "+291"),
        Country("EE", "Estonia", "+372"),
        Country("SZ", "Eswatini", "+268"),
        Country("ET", "Ethiopia", "+251"),
        Country("FK", "Falkland Islands", "+500"),
        Country("FO", "Faroe Islands", "+298"),
        Country("FJ", "Fiji", "+679"),
        Country("FI", "Finland", "+358"),
        Country("FR", "France", "+33"),
        Country("GF", "French Guiana", "+594"),
        Country("PF", "French Polynesia", "+689"),
        Country("GA", "Gabon", "+241"),
        Country("GM", "Gambia", "+220"),
        Country("GE", "Georgia", "+995"),
        Country("DE", "Germany", "+49"),
        Country("GH", "Ghana", "+233"),
        Country("GI", "Gibraltar", "+350"),
        Country("GR", "Greece", "+30"),
        Country("GL", "Greenland", "+299"),
        Country("GD", "Grenada", "+1"),
        Country("GP", "Guadeloupe", "+590"),
        Country("GU", "Guam", "+1"),
        Country("GT", "Guatemala", "+502"),
        Country("GG", "Guernsey", "+44"),
        Country("GN", "Guinea", "+224"),
        Country("GW", "Guinea-Bissau", "+245"),
        Country("GY", "Guyana", "+592"),
        Country("HT", "Haiti", "+509"),
        Country("HN", "Honduras", "+504"),
        Country("HK", "Hong Kong SAR China", "+852"),
        Country("HU", "Hungary", "+36"),
        Country("IS", "Iceland", "+354"),
        Country("IN", "India", "+91"),
        Country("ID", "Indonesia", "+62"),
        Country("IR", "Iran", "+98"),
        Country("IQ", "Iraq", "+964"),
        Country("IE", "Ireland", "+353"),
        Country("IM", "Isle of Man", "+44"),
        Country("IL", "Israel", "+972"),
        Country("IT", "Italy", "+39"),
        Country("JM", "Jamaica", "+1"),
        Country("JP", "Japan", "+81"),
        Country("JE", "Jersey", "+44"),
        Country("JO", "Jordan", "+962"),
        Country("KZ", "Kazakhstan", "+7"),
        Country("KE", "Kenya", "+254"),
        Country("KI", "Kiribati", "+686"),
        Country("XK", "Kosovo", "+383"),
        Country("KW", "Kuwait", "+965"),
        Country("KG", "Kyrgyzstan", "+996"),
        Country("LA", "Laos", "+856"),
        Country("LV", "Latvia", "+371"),
        Country("LB", "Lebanon", "+961"),
        Country("LS", "Lesotho", "+266"),
        Country("LR", "Liberia", "+231"),
        Country("LY", "Libya", "+218"),
        Country("LI", "Liechtenstein", "+423"),
        Country("LT", "Lithuania", "+370"),
        Country("LU", "Luxembourg", "+352"),
        Country("MO", "Macao SAR China", "+853"),
        Country("MG", "Madagascar", "+261"),
        Country("MW", "Malawi", "+265"),
        Country("MY", "Malaysia", "+60"),
        Country("MV", "Maldives", "+960"),
        Country("ML", "Mali", "+223"),
        Country("MT", "Malta", "+356"),
        Country("MH", "Marshall Islands", "+692"),
        Country("MQ", "Martinique", "+596"),
        Country("MR", "Mauritania", "+222"),
        Country("MU", "Mauritius", "+230"),
        Country("YT", "Mayotte", "+262"),
        Country("MX", "Mexico", "+52"),
        Country("FM", "Micronesia", "+691"),
        Country("MD", "Moldova", "+373"),
        Country("MC", "Monaco", "+377"),
        Country("MN", "Mongolia", "+976"),
        Country("ME", "Montenegro", "+382"),
        Country("MS", "Montserrat", "+1"),
        Country("MA", "Morocco", "+212"),
        Country("MZ", "Mozambique", "+258"),
        Country("MM", "Myanmar (Burma)", "+95"),
        Country("NA", "Namibia", "+264"),
        Country("NR", "Nauru", "+674"),
        Country("NP", "Nepal", "+977"),
        Country("NL", "Netherlands", "+31"),
        Country("NC", "New Caledonia", "+687"),
        Country("NZ", "New Zealand", "+64"),
        Country("NI", "Nicaragua", "+505"),
        Country("NE", "Niger", "+227"),
        Country("NG", "Nigeria", "+234"),
        Country("NU", "Niue", "+683"),
        Country("NF", "Norfolk Island", "+672"),
        Country("KP", "North Korea", "+850"),
        Country("MK", "North Macedonia", "+389"),
        Country("MP", "Northern Mariana Islands", "+1"),
        Country("NO", "Norway", "+47"),
        Country("OM", "Oman", "+968"),
        Country("PK", "Pakistan", "+92"),
        Country("PW", "Palau", "+680"),
        Country("PS", "Palestinian Territories", "+970"),
        Country("PA", "Panama", "+507"),
        Country("PG", "Papua New Guinea", "+675"),
        Country("PY", "Paraguay", "+595"),
        Country("PE", "Peru", "+51"),
        Country("PH", "Philippines", "+63"),
        Country("PL", "Poland", "+48"),
        Country("PT", "Portugal", "+351"),
        Country("PR", "Puerto Rico", "+1"),
        Country("QA", "Qatar", "+974"),
        Country("RO", "Romania", "+40"),
        Country("RU", "Russia", "+7"),
        Country("RW", "Rwanda", "+250"),
        Country("RE", "Réunion", "+262"),
        Country("WS", "Samoa", "+685"),
        Country("SM", "San Marino", "+378"),
        Country("SA", "Saudi Arabia", "+966"),
        Country("SN", "Senegal", "+221"),
        Country("RS", "Serbia", "+381"),
        Country("SC", "Seychelles", "+248"),
        Country("SL", "Sierra Leone", "+232"),
        Country("SG", "Singapore", "+65"),
        Country("SX", "Sint Maarten", "+1"),
        Country("SK", "Slovakia", "+421"),
        Country("SI", "Slovenia", "+386"),
        Country("SB", "Solomon Islands", "+677"),
        Country("SO", "Somalia", "+252"),
        Country("ZA", "South Africa", "+27"),
        Country("KR", "South Korea", "+82"),
        Country("SS", "South Sudan", "+211"),
        Country("ES", "Spain", "+34"),
        Country("LK", "Sri Lanka", "+94"),
        Country("BL", "St. Barthélemy", "+590"),
        Country("SH", "St. Helena", "+290"),
        Country("KN", "St. Kitts & Nevis", "+1"),
        Country("LC", "St. Lucia", "+1"),
        Country("MF", "St. Martin", "+590"),
        Country("PM", "St. Pierre & Miquelon", "+508"),
        Country("VC", "St. Vincent & Grenadines", "+1"),
        Country("SD", "Sudan", "+249"),
        Country("SR", "Suriname", "+597"),
        Country("SJ", "Svalbard & Jan Mayen", "+47"),
        Country("SE", "Sweden", "+46"),
        Country("CH", "Switzerland", "+41"),
        Country("SY", "Syria", "+963"),
        Country("ST", "São Tomé & Príncipe", "+239"),
        Country("TW", "Taiwan", "+886"),
        Country("TJ", "Tajikistan", "+992"),
        Country("TZ", "Tanzania", "+255"),
        Country("TH", "Thailand", "+66"),
        Country("TL", "Timor-Leste", "+670"),
        Country("TG", "Togo", "+228"),
        Country("TK", "Tokelau", "+690"),
        Country("TO", "Tonga", "+676"),
        Country("TT", "Trinidad & Tobago", "+1"),
        Country("TA", "Tristan da Cunha", "+290"),
        Country("TN", "Tunisia", "+216"),
        Country("TR", "Turkey", "+90"),
        Country("TM", "Turkmenistan", "+993"),
        Country("TC", "Turks & Caicos Islands", "+1"),
        Country("TV", "Tuvalu", "+688"),
        Country("VI", "U.S. Virgin Islands", "+1"),
        Country("UG", "Uganda", "+256"),
        Country("UA", "Ukraine", "+380"),
        Country("AE", "United Arab Emirates", "+971"),
        Country("GB", "United Kingdom", "+44"),
        Country("US", "United States", "+1"),
        Country("UY", "Uruguay", "+598"),
        Country("UZ", "Uzbekistan", "+998"),
        Country("VU", "Vanuatu", "+678"),
        Country("VA", "Vatican City", "+39"),
        Country("VE", "Venezuela", "+58"),
        Country("VN", "Vietnam", "+84"),
        Country("WF", "Wallis & Futuna", "+681"),
        Country("EH", "Western Sahara", "+212"),
        Country("YE", "Yemen", "+967"),
        Country("ZM", "Zambia", "+260"),
        Country("ZW", "Zimbabwe", "+263"),
        Country("AX", "Åland Islands", "+358"),
        )
    }

    /**
     * Draws the flag text centred in its bounds, sized to the bounds' height (24 px without
     * bounds).
     */
    private class FlagDrawable(private val text: String) : Drawable() {
        /**
         * Centre alignment makes the x passed to drawText the horizontal middle of the text
         * instead of its left edge.
         */
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }

        /**
         * The text size is recomputed on every draw, so the flag follows any change to the bounds.
         */
        override fun draw(canvas: Canvas) {
            // With empty bounds the intrinsic height stands in, so the text size never comes out
            // as zero.
            val height = if (bounds.height() > 0) bounds.height() else intrinsicHeight
            // The text takes 80 percent of the height, which leaves a margin; bounds 60 px tall
            // give 48 px text.
            paint.textSize = height * 0.8f
            val x = bounds.exactCenterX()
            // Ascent is negative, so this moves the baseline down by half the glyph's extent. With
            // ascent -30 and descent 8 the baseline sits 11 px below the centre, which centres the
            // glyph vertically.
            val y = bounds.exactCenterY() - (paint.descent() + paint.ascent()) / 2
            // The paint keeps its default colour and style; only size, alignment, alpha and colour
            // filter are ever changed.
            canvas.drawText(text, x, y, paint)
        }

        /**
         * Together with the intrinsic height this gives a 4:3 box to containers that size a
         * drawable by its intrinsic dimensions.
         */
        override fun getIntrinsicWidth() = 64

        override fun getIntrinsicHeight() = 48

        /**
         * Changes only the paint. The new alpha appears at the next draw, because no invalidation
         * is requested here.
         */
        override fun setAlpha(alpha: Int) {
            paint.alpha = alpha
        }

        /**
         * A null filter removes any filter set earlier.
         */
        override fun setColorFilter(colorFilter: ColorFilter?) {
            paint.colorFilter = colorFilter
        }

        /**
         * The glyph leaves part of its bounds unpainted, so views must not treat this drawable as
         * opaque.
         */
        @Deprecated("Deprecated in Java")
        override fun getOpacity() = PixelFormat.TRANSLUCENT
    }
}
