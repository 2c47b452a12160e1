package com.welnora.mcc.widgets

/**
 * Elastic Finish Listener for elastic view
 **/
interface ElasticFinishListener {
    /**
     * Takes no arguments, so a shared listener cannot tell which view finished.
     */
    fun onFinished()
}
