// Stand-in for Locus (com.birjuvachhani.locus.LocusResult): a location, or the error that
// prevented getting one.
package com.birjuvachhani.locus

import android.location.Location

data class LocusResult(val location: Location? = null, val error: Throwable? = null)
