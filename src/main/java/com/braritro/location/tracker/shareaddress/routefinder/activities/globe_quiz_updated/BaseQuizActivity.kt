package com.braritro.location.tracker.shareaddress.routefinder.activities.globe_quiz_updated

import com.braritro.location.tracker.shareaddress.routefinder.R
import com.braritro.location.tracker.shareaddress.routefinder.activities.globe_updated.BasicGlobeActivityUpdated

/**
 * Base of the globe quiz: the basic globe, shown in the quiz layout (question, options and the
 * globe's status overlay around the globe).
 */
open class BaseQuizActivity : BasicGlobeActivityUpdated() {
    init {
        layoutResourceId = R.layout.activity_globe_quiz
    }
}
