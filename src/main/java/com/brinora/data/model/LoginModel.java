/*
 * Holds the login reply, which Gson fills by field name, and lets it travel between screens in a
 * Parcel. The reply nests its accounts in ACCOUNTDETAILS, a wrapper whose ACCOUNTDETAIL list holds
 * one entry per account. Each of the three classes writes and reads itself field by field. The
 * no-argument constructors serve Gson, and the Parcel constructors serve the CREATOR objects that
 * Android calls when it reads the object back.
 */
package com.brinora.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/** Reply of the login request (1); passed between screens as a Parcelable. */
public class LoginModel implements Parcelable {
    public String RESPONSECODE;
    public String ERRORDESC;
    public String MATRIID;
    public String COMMUNITYID;
    public String ACCOUNTTYPE;
    public String DVMAPPUPDATE;
    public String APPFORCEUPGRADE;
    public String PAYMENTDASHBANNER;
    public String SOCKETTIMEOUT;
    public String GENDER;
    public String PUBLISHSTATUS;
    public String PAIDSTATUS;
    /**
     * WCSMVALUE is the only numeric field: it stays 0 when the reply leaves it out, and a
     * non-numeric value in the reply makes Gson fail.
     */
    public int WCSMVALUE;
    public ACCOUNTDETAILS ACCOUNTDETAILS;

    public LoginModel() {
    }

    /**
     * Reads the fields back in exactly the order writeToParcel writes them: twelve strings, then
     * the int, then the nested wrapper. Adding or moving a field in one method but not the other
     * shifts every value after it.
     */
    protected LoginModel(Parcel in) {
        RESPONSECODE = in.readString();
        ERRORDESC = in.readString();
        MATRIID = in.readString();
        COMMUNITYID = in.readString();
        ACCOUNTTYPE = in.readString();
        DVMAPPUPDATE = in.readString();
        APPFORCEUPGRADE = in.readString();
        PAYMENTDASHBANNER = in.readString();
        SOCKETTIMEOUT = in.readString();
        GENDER = in.readString();
        PUBLISHSTATUS = in.readString();
        PAIDSTATUS = in.readString();
        WCSMVALUE = in.readInt();
        // The class loader of ACCOUNTDETAILS lets the Parcel find that nested class's CREATOR; a
        // wrapper written as null reads back as null.
        ACCOUNTDETAILS = in.readParcelable(ACCOUNTDETAILS.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(RESPONSECODE);
        dest.writeString(ERRORDESC);
        dest.writeString(MATRIID);
        dest.writeString(COMMUNITYID);
        dest.writeString(ACCOUNTTYPE);
        dest.writeString(DVMAPPUPDATE);
        dest.writeString(APPFORCEUPGRADE);
        dest.writeString(PAYMENTDASHBANNER);
        dest.writeString(SOCKETTIMEOUT);
        dest.writeString(GENDER);
        dest.writeString(PUBLISHSTATUS);
        dest.writeString(PAIDSTATUS);
        dest.writeInt(WCSMVALUE);
        dest.writeParcelable(ACCOUNTDETAILS, flags);
    }

    @Override
    public int describeContents() {
        // 0 means the Parcel carries no file descriptors.
        return 0;
    }

    /**
     * Android looks up this static CREATOR when it reads a LoginModel from a Parcel or an Intent
     * extra; without it, reading fails at run time.
     */
    public static final Creator<LoginModel> CREATOR = new Creator<LoginModel>() {
        @Override
        public LoginModel createFromParcel(Parcel in) {
            return new LoginModel(in);
        }

        @Override
        public LoginModel[] newArray(int size) {
            return new LoginModel[size];
        }
    };

    public static class ACCOUNTDETAILS implements Parcelable {
        public ArrayList<ACCOUNTDETAIL> ACCOUNTDETAIL;

        public ACCOUNTDETAILS() {
        }

        protected ACCOUNTDETAILS(Parcel in) {
            // createTypedArrayList reads the count that writeTypedList stored, then each entry
            // through ACCOUNTDETAIL.CREATOR; a null list is stored as count -1 and comes back
            // null, not empty.
            ACCOUNTDETAIL = in.createTypedArrayList(LoginModel.ACCOUNTDETAIL.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(ACCOUNTDETAIL);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ACCOUNTDETAILS> CREATOR = new Creator<ACCOUNTDETAILS>() {
            @Override
            public ACCOUNTDETAILS createFromParcel(Parcel in) {
                return new ACCOUNTDETAILS(in);
            }

            @Override
            public ACCOUNTDETAILS[] newArray(int size) {
                return new ACCOUNTDETAILS[size];
            }
        };
    }

    public static class ACCOUNTDETAIL implements Parcelable {
        public String MATRIID;
        public String PASSWORD;
        public String SALT;
        public String DOMAINNAME;
        public String COMMUNITYID;

        public ACCOUNTDETAIL() {
        }

        /**
         * Must stay in step with writeToParcel below, which writes the same five strings in the
         * same order.
         */
        protected ACCOUNTDETAIL(Parcel in) {
            MATRIID = in.readString();
            PASSWORD = in.readString();
            SALT = in.readString();
            DOMAINNAME = in.readString();
            COMMUNITYID = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(MATRIID);
            dest.writeString(PASSWORD);
            dest.writeString(SALT);
            dest.writeString(DOMAINNAME);
            dest.writeString(COMMUNITYID);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ACCOUNTDETAIL> CREATOR = new Creator<ACCOUNTDETAIL>() {
            @Override
            public ACCOUNTDETAIL createFromParcel(Parcel in) {
                return new ACCOUNTDETAIL(in);
            }

            @Override
            public ACCOUNTDETAIL[] newArray(int size) {
                return new ACCOUNTDETAIL[size];
            }
        };
    }
}
