/*
 * Holds one user's seven numbered question answers plus creation and update times, all as nullable
 * Strings.
 */
package cn.dalvero.lyva.data.sport

/**
 * No defaults exist, so all ten values, nulls included, must be passed; data-class equality
 * compares all ten.
 */
data class SportUserBodyResultData(var userCode: String?,
                                   var question1: String?,
                                   var question2: String?,
                                   var question3: String?,
                                   var question4: String?,
                                   var question5: String?,
                                   var question6: String?,
                                   var question7: String?,
                                   var createTime: String?,
                                   var updateTime: String?)
