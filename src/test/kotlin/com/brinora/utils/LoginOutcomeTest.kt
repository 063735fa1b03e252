package com.brinora.utils

import com.brinora.data.model.LoginModel
import com.brinora.helpers.Validations
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LoginOutcomeTest {
    private fun state(code: String, desc: String): Int {
        val model = LoginModel().apply { RESPONSECODE = code; ERRORDESC = desc }
        val message = Validations.pageValidation(code, RuntimeEnvironment.getApplication(), desc)
        return CommonServiceCodes.getInstance().checkNormalLoginValidity(null, message, 0, model)
    }

    @Test
    fun statusCodesWinOverTheMessageAndOtherFailuresShowIt() {
        assertEquals(2, state("200", ""))
        assertEquals(4, state("202", ""))
        assertEquals(5, state("627", "Your profile is suspended"))
        assertEquals(8, state("629", "Married"))
        assertEquals(1, state("403", "Invalid password"))
    }
}
