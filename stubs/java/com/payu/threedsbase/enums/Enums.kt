// Stand-in for the PayU SDK (billing service, not rebuilt): the 3DS2 flow's enums.
package com.payu.threedsbase.enums

enum class ApiType { BinInfo, AuthorizePayment, AuthorizePaymentHash, AssessmentHash, AssessmentStatus }

/** value: the authentication status the gateway answers with. */
enum class AuthenticationType(val value: String) { Frictionless("Y"), Challenge("C") }

enum class CardScheme { VISA, MASTERCARD }

enum class WarningSeverity { LOW, MEDIUM, HIGH }
