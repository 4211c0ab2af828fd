/*
 * Sends profile and questionnaire requests through ProfileApi. Each call runs on the io scheduler
 * and hands its result to the BaseObserver on the Android main thread. The two submit methods turn
 * their string fields into a request map through NonEmptyMapBuilder, while the getters take no
 * arguments. One instance is shared through getInstance.
 */
package app.bike.api

import api.ProfileApi
import cn.dalvero.lyva.base.net.base.BaseObserver
import cn.dalvero.lyva.base.net.base.RetrofitManager
import cn.dalvero.lyva.utils.common.NonEmptyMapBuilder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class ProfileService {
    private val api: ProfileApi = RetrofitManager.getInstance().createService(ProfileApi::class.java)

    fun submitProfile(birthday: String, sex: String, weight: String, height: String, habit: String, baseObserver: BaseObserver) {
        // Keys and values are parallel arrays matched by position. Adding or reordering a field
        // means changing both arrays at the same index; for example, "habit" is fifth in each.
        api.submitProfile(
            NonEmptyMapBuilder.toNonEmptyMap(
                arrayOf("birthday", "sex", "weight", "height", "habit"), arrayOf(birthday, sex, weight, height, habit)
            )
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseObserver)
    }

    fun getProfile(baseObserver: BaseObserver) {
        api.getProfile().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseObserver)
    }

    fun getQuestionnaire(baseObserver: BaseObserver) {
        api.getQuestionnaire().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseObserver)
    }

    fun getQuestionnaireResult(baseObserver: BaseObserver) {
        api.getQuestionnaireResult().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseObserver)
    }

    fun submitQuestionnaire(question1: String, question2: String, question3: String, question4: String, question5: String, question6: String, question7: String, baseObserver: BaseObserver) {
        // This uses the same parallel-array form as submitProfile. question1 to question7 are
        // keyed by their own names in order, so the seventh key must meet the seventh value.
        api.submitQuestionnaire(
            NonEmptyMapBuilder.toNonEmptyMap(
                arrayOf("question1", "question2", "question3", "question4", "question5", "question6", "question7"),
                arrayOf(question1, question2, question3, question4, question5, question6, question7)
            )
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseObserver)
    }

    companion object {
        private val instanceLazy: Lazy<ProfileService> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ProfileService() }
        fun getInstance(): ProfileService = instanceLazy.value
    }
}
