/*
 * Builds one object whose sixty-four properties each hold the result of a single P.c_2 call, which
 * takes a fixed integer key, a composable content value and false. As vals of an object, they are
 * all computed together the first time the object is touched and then shared by every caller.
 * Content reaches c_2 in three forms: a holder object passed as is, a holder's content property,
 * or an inline @Composable lambda that calls a screen function. Where the content is written
 * inline, Function3 entries take a RowScope receiver and Function2 entries take no argument.
 */
package com.melvoria.zx

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * BirthdayScreen 中用到的可组合 lambda 单例，
 * 每个都以固定的 key 包装一次，供界面重复使用。
 */
internal object BirthdayScreenLambdas {

    /**
     * Each entry pairs a fixed integer key with one lambda (a holder object's content) and false.
     * The keys differ across all sixty-four entries, so a new entry needs a key not already used
     * here. The entry number does not follow the order of the holders: lambda_2 wraps
     * BirthdayConfirmJoinLabel, and lambda_10 wraps BirthdayReserveNowLabel. Match by the holder named,
     * not by position.
     */
    internal val lambda_1: Function3<*, *, *, *> = P.c_2(1164080978, BirthdayReplayButtonContent, false)

    /**
     * Passes the holder object itself. A later entry that reads a holder's content property
     * instead hands c_2 a different value, so keep the form each entry already uses.
     */
    internal val lambda_2: Function3<*, *, *, *> = P.c_2(-1911075423, BirthdayConfirmJoinLabel, false)

    internal val lambda_3: Function3<*, *, *, *> = P.c_2(500406642, BirthdayJoinCancelLabel, false)

    /**
     * An inline lambda with no parameters, created once at object initialization, so every use of
     * lambda_4 gets the same instance.
     */
    internal val lambda_4: Function2<*, *, *> = P.c_2(-2137121267, @Composable { BirthdayJoinDialogTitle() }, false)

    /**
     * The content property is read only once, when the object initializes, so reassigning it
     * afterwards would not change what this entry holds.
     */
    internal val lambda_5: Function2<*, *, *> = P.c_2(1816246300, BirthdayEnterNamePlaceholder.content, false)

    /**
     * Reads a holder's content property into a Function3 slot, whereas lambda_5 reads one into a
     * Function2 slot.
     */
    internal val lambda_6: Function3<*, *, *, *> = P.c_2(1781212469, BirthdayRetryButtonLabel.content, false)

    internal val lambda_7: Function3<*, *, *, *> = P.c_2(-1902251571, BirthdayCommitteeHeading, false)

    internal val lambda_8: Function3<*, *, *, *> = P.c_2(1892338170, BirthdayEnterPreparationLabel, false)

    /**
     * Unlike lambda_5, this placeholder holder is passed directly rather than through its content
     * property.
     */
    internal val lambda_9: Function2<*, *, *> = P.c_2(-2076877991, BirthdayJoinNamePlaceholder, false)

    /**
     * Entries 10 to 64 wrap the remaining holders. The holders used in entries 2 to 9
     * are left out here, so each object is wrapped once.
     */
    internal val lambda_10: Function3<*, *, *, *> = P.c_2(-1622962769, BirthdayReserveNowLabel, false)

    /**
     * The row received by this Function3 becomes the receiver of BirthdayJoinNowLabel, so that
     * call only compiles while the function is a RowScope extension.
     */
    internal val lambda_11: Function3<*, *, *, *> = P.c_2(-89425939, @Composable { row: RowScope -> row.BirthdayJoinNowLabel() }, false)

    internal val lambda_12: Function3<*, *, *, *> = P.c_2(-294034275, @Composable { row: RowScope -> row.BirthdayRefreshLabel() }, false)

    internal val lambda_13: Function3<*, *, *, *> = P.c_2(-446694526, BirthdayProfileSaveLabel.content, false)

    internal val lambda_14: Function3<*, *, *, *> = P.c_2(-1031466176, BirthdayProfileCancelLabel.content, false)

    /**
     * Entries 15 and 16 sit in Function2 properties, unlike the label entries around them, which
     * are Function3.
     */
    internal val lambda_15: Function2<*, *, *> = P.c_2(-1015885285, BirthdayEditProfileTitle, false)

    internal val lambda_16: Function2<*, *, *> = P.c_2(205809002, BirthdayProfileNameLabel, false)

    internal val lambda_17: Function3<*, *, *, *> = P.c_2(-2144486524, BirthdayExitLabel, false)

    internal val lambda_18: Function3<*, *, *, *> = P.c_2(1922754178, BirthdayRetryLabel, false)

    /**
     * The icon and title holders from entry 19 to entry 22 all fill Function2 properties.
     */
    internal val lambda_19: Function2<*, *, *> = P.c_2(1908014263, BirthdayWebPageCloseIcon, false)

    internal val lambda_20: Function2<*, *, *> = P.c_2(738162646, BirthdayCommitteeTitle, false)

    internal val lambda_21: Function2<*, *, *> = P.c_2(1511744279, BirthdayCommitteeBackIcon, false)

    internal val lambda_22: Function2<*, *, *> = P.c_2(1772749416, BirthdayProfileIcon, false)

    internal val lambda_23: Function3<*, *, *, *> = P.c_2(-617589026, BirthdayPreviousPageLabel, false)

    internal val lambda_24: Function3<*, *, *, *> = P.c_2(2133736391, BirthdayNextPageLabel, false)

    internal val lambda_25: Function2<*, *, *> = P.c_2(1957561510, BirthdayPostIcon, false)

    internal val lambda_26: Function2<*, *, *> = P.c_2(-387720598, BirthdayCommentIcon, false)

    internal val lambda_27: Function3<*, *, *, *> = P.c_2(1811002610, BirthdayCommentSendLabel, false)

    internal val lambda_28: Function3<*, *, *, *> = P.c_2(-477450687, BirthdayCommentCancelLabel, false)

    internal val lambda_29: Function2<*, *, *> = P.c_2(-1211017722, BirthdayPostCommentTitle, false)

    internal val lambda_30: Function2<*, *, *> = P.c_2(1886539361, BirthdayCommentContentLabel, false)

    internal val lambda_31: Function2<*, *, *> = P.c_2(703963578, BirthdayDetailTitle, false)

    /**
     * From here to entry 46, every content is an inline lambda, so each one calls its screen
     * function afresh whenever the stored value is invoked.
     */
    internal val lambda_32: Function2<*, *, *> = P.c_2(1902244155, @Composable { BirthdayBackArrowIcon() }, false)

    /**
     * Uses the same RowScope forwarding as entry 11, and the Function3 type of this property
     * matches the receiver-taking lambda.
     */
    internal val lambda_33: Function3<*, *, *, *> = P.c_2(1166884911, @Composable { row: RowScope -> row.BirthdayEmptyTopBarActions() }, false)

    internal val lambda_34: Function3<*, *, *, *> = P.c_2(1693604652, @Composable { row: RowScope -> row.BirthdayLoadMoreCommentsLabel() }, false)

    internal val lambda_35: Function2<*, *, *> = P.c_2(-722592824, @Composable { BirthdayEmptyContent() }, false)

    internal val lambda_36: Function3<*, *, *, *> = P.c_2(2131889065, @Composable { row: RowScope -> row.BirthdayPostCancelLabel() }, false)

    internal val lambda_37: Function2<*, *, *> = P.c_2(294964804, @Composable { BirthdayPublishingText() }, false)

    internal val lambda_38: Function3<*, *, *, *> = P.c_2(-221126130, @Composable { row: RowScope -> row.BirthdayCancelLabel() }, false)

    internal val lambda_39: Function2<*, *, *> = P.c_2(-70636844, @Composable { BirthdayNicknameLabel() }, false)

    internal val lambda_40: Function2<*, *, *> = P.c_2(-1772244680, @Composable { BirthdayThoughtsPlaceholder() }, false)

    internal val lambda_41: Function2<*, *, *> = P.c_2(-1674698286, @Composable { BirthdayRemoveIcon() }, false)

    internal val lambda_42: Function3<*, *, *, *> = P.c_2(-339663874, @Composable { row: RowScope -> row.BirthdayAddMediaLabel() }, false)

    internal val lambda_43: Function3<*, *, *, *> = P.c_2(1081409349, @Composable { row: RowScope -> row.BirthdayNameSaveLabel() }, false)

    internal val lambda_44: Function3<*, *, *, *> = P.c_2(-11225853, @Composable { row: RowScope -> row.BirthdayNameCancelLabel() }, false)

    internal val lambda_45: Function2<*, *, *> = P.c_2(-644841762, @Composable { BirthdayRenameDialogTitle() }, false)

    internal val lambda_46: Function2<*, *, *> = P.c_2(-1673152285, @Composable { BirthdayNewNamePlaceholder() }, false)

    /**
     * Entries 47 through 62 all read a holder's content property, and each is read once at object
     * initialization.
     */
    internal val lambda_47: Function3<*, *, *, *> = P.c_2(-110209484, BirthdayEnterCommitteeLabel.content, false)

    internal val lambda_48: Function3<*, *, *, *> = P.c_2(995460611, BirthdaySetupCancelLabel.content, false)

    internal val lambda_49: Function2<*, *, *> = P.c_2(1309316424, BirthdayWelcomeTitle.content, false)

    internal val lambda_50: Function2<*, *, *> = P.c_2(1250954137, BirthdaySetupNicknameLabel.content, false)

    internal val lambda_51: Function2<*, *, *> = P.c_2(384001037, BirthdayMediaCloseIcon.content, false)

    internal val lambda_52: Function3<*, *, *, *> = P.c_2(-1023128599, BirthdayDynamicDeleteLabel.content, false)

    internal val lambda_53: Function3<*, *, *, *> = P.c_2(-161294997, BirthdayDynamicCancelLabel.content, false)

    internal val lambda_54: Function2<*, *, *> = P.c_2(168425904, BirthdayDynamicDeleteTitle.content, false)

    internal val lambda_55: Function2<*, *, *> = P.c_2(599342705, BirthdayDynamicDeleteMessage.content, false)

    internal val lambda_56: Function2<*, *, *> = P.c_2(-1580034246, BirthdayEditIcon.content, false)

    internal val lambda_57: Function2<*, *, *> = P.c_2(-1087309213, BirthdayDeleteIcon.content, false)

    internal val lambda_58: Function3<*, *, *, *> = P.c_2(773325312, BirthdayCommentDeleteLabel.content, false)

    internal val lambda_59: Function3<*, *, *, *> = P.c_2(-1199840066, BirthdayCommentDeleteCancelLabel.content, false)

    internal val lambda_60: Function2<*, *, *> = P.c_2(2005622553, BirthdayCommentDeleteTitle.content, false)

    internal val lambda_61: Function2<*, *, *> = P.c_2(1019039864, BirthdayCommentDeleteMessage.content, false)

    /**
     * It still goes through c_2 with its own key, like every other entry.
     */
    internal val lambda_62: Function2<*, *, *> = P.c_2(-526230825, BirthdayEmptySlot.content, false)

    /**
     * The final two entries go back to passing the holder object directly, inside Function2
     * properties.
     */
    internal val lambda_63: Function2<*, *, *> = P.c_2(-1446610242, BirthdaySentCommentsTabLabel, false)

    /**
     * Every entry passes false as the third argument, and a new entry added after this one is
     * initialized together with the rest on first access.
     */
    internal val lambda_64: Function2<*, *, *> = P.c_2(1698878005, BirthdayReceivedCommentsTabLabel, false)

}
