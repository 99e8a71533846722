package app.checkin.model;

/** The withdraw platforms the server supports ("drawtypesupport"); no fields are read. */
public class WithdrawPlatform {
}
