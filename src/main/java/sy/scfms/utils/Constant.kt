/*
 * Holds two groups of integer ids used across the app: menu states numbered 0 to 4, and page ids.
 * The page ids are all distinct from each other, so any of them can key a when branch or a lookup
 * without ambiguity. The two groups overlap, though, so a bare Int only has meaning together with
 * the group it was taken from.
 */
package sy.scfms.utils

object Constant {

    // Menu States

    const val STATE_HOME = 0
    const val STATE_NAVIGATION = 1
    const val STATE_NOTIFICATIONS = 2
    const val STATE_SEARCH = 3
    const val STATE_OTHERS = 4

    // Pages

    const val PAGE_SETTINGS = 0
    /**
     * PAGE_SETTINGS, PAGE_SEARCH and PAGE_CONTACT_US use 0 to 2, the same numbers as STATE_HOME to
     * STATE_NOTIFICATIONS.
     */
    const val PAGE_SEARCH = 1
    const val PAGE_CONTACT_US = 2
    const val PAGE_ANNUAL_REPORT = 3984
    const val PAGE_GENERAL_ASSEMBLY_MEETINGS = 3695
    const val PAGE_ALL_NEWS = 73
    const val PAGE_MONTHLY_NEWSLETTERS = 1002
    const val PAGE_COMPANIES_AND_DISCLOSURES = 901
    const val PAGE_PROSPECTUSES = 900
    const val PAGE_ISLAMIC_SOKUK = 8390
    const val PAGE_JOINT_STOCK_ANNOUNCEMENT = 7063
    const val PAGE_GOVERNANCE_REPORTS = 902
    const val PAGE_BROKERAGE_COMPANIES = 910
    const val PAGE_STUDIES_AND_RESEARCH = 1008
    const val PAGE_THE_INTERNATIONAL_ORGANIZATIONS_REPORTS = 1003
    /**
     * Lacks the PAGE_ prefix but sits with the pages; 11 matches no other constant here.
     */
    const val NOTIFICATIONS = 11
    const val PAGE_BRIEF_HISTORY = 917
    const val PAGE_VISION_AND_MISSION = 918
    const val PAGE_OBJECTIVES = 994
    const val PAGE_ORGANIZATIONAL_STRUCTURE = 996
    const val PAGE_BOARD_OF_COMMISSIONERS = 995
    const val PAGE_AUDITORS = 953
    const val PAGE_ENTITIES_SUBJECT = 997
    const val PAGE_LAWS_AND_DECREES = 920
    const val PAGE_SANCTIONS = 921
    const val PAGE_SYSTEMS_AND_INSTRUCTIONS = 1001
    const val PAGE_CIRCULARS = 1000
    const val PAGE_DECISIONS_OF_THE_BOARD_OF_COMMISSIONERS = 999
    const val PAGE_MANUALS_AND_FORMS = 1010
    const val PAGE_FAQS = 1004
    const val PAGE_TERMINOLOGY = 5171
    const val PAGE_SEND_ENQUIRY = 1006
    const val PAGE_TRAINING = 1005
    const val PAGE_QUIZ = 1007
    const val PAGE_COMPLAINTS = 970
    const val PAGE_ARBITRATORS = 954
    const val PAGE_JOBS = 971
    const val PAGE_IMPORTANT_SITES = 972
    const val PAGE_INFORMATION = 9273
    const val PAGE_IOSCO = 1499
    const val PAGE_UNION_OF_ARAB = 1502
    const val PAGE_IOSCO_NEWS = 1501
    const val PAGE_MEMORANDA_OF_UNDERSTANDING = 1498
    const val PAGE_AWARENESS_PROSPECTUS = 990
    /**
     * The three market pages take the consecutive values 10001 to 10003.
     */
    const val PAGE_MARKET_SUMMARY = 10001
    const val PAGE_MARKET_PERFORMANCE = 10002
    const val PAGE_TRADING = 10003
    const val PAGE_ECONOMIC_FACTS = 963
}
