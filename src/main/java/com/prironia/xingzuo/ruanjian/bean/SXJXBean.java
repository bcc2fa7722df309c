/*
 * Mutable holder for a response made of a message, a count, a status code and a list of records,
 * each record being a DataBean. Every field is private and reached only through a paired getter
 * and setter. These store and return values as given, with no checks or conversion. The outer bean
 * and its records are linked only by the data list, so a caller reads getData and then walks the
 * records.
 */
package com.prironia.xingzuo.ruanjian.bean;

import java.util.List;

public class SXJXBean {

    /**
     * All four top-level fields stay null or 0 until their setters run.
     */
    private String message;
    private int count;
    private int status;
    /**
     * Stays null until setData is called; after that getData returns that same list, so changes
     * made through it show up in this bean.
     */
    private List<DataBean> data;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Returns the stored int, which is 0 when setStatus was never called because int fields
     * default to 0.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list are
     * visible here.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Declared static so records can be created on their own, without an enclosing SXJXBean
     * instance.
     */
    public static class DataBean {
        /**
         * The only numeric field in a record; every other field, including lucknumber, badnumber
         * and birthyear, is held as text and never parsed here.
         */
        private int id;
        private String advantage;
        private String birthyear;
        private String jobs;
        private String wealth;
        private String health;
        private String luckyflower;
        private String wordformationcause;
        private String zodiacimg;
        private String wx;
        private String love;
        private String lucknumber;
        private String shortcomings;
        private String zodiac;
        private String luckcolor;
        private String badnumber;
        private String badcolor;
        private String bmf;
        private String totallifeyunshi;
        /**
         * Declared last although its accessors come first; the order of accessors has no effect on
         * behaviour.
         */
        private String luckorientation;

        public String getLuckorientation() {
            return luckorientation;
        }

        public void setLuckorientation(String luckorientation) {
            this.luckorientation = luckorientation;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Like every String getter here, returns null until its setter has stored a value.
         */
        public String getAdvantage() {
            return advantage;
        }

        public void setAdvantage(String advantage) {
            this.advantage = advantage;
        }

        public String getBirthyear() {
            return birthyear;
        }

        public void setBirthyear(String birthyear) {
            this.birthyear = birthyear;
        }

        public String getJobs() {
            return jobs;
        }

        public void setJobs(String jobs) {
            this.jobs = jobs;
        }

        public String getWealth() {
            return wealth;
        }

        public void setWealth(String wealth) {
            this.wealth = wealth;
        }

        public String getHealth() {
            return health;
        }

        public void setHealth(String health) {
            this.health = health;
        }

        public String getLuckyflower() {
            return luckyflower;
        }

        public void setLuckyflower(String luckyflower) {
            this.luckyflower = luckyflower;
        }

        public String getWordformationcause() {
            return wordformationcause;
        }

        public void setWordformationcause(String wordformationcause) {
            this.wordformationcause = wordformationcause;
        }

        public String getZodiacimg() {
            return zodiacimg;
        }

        public void setZodiacimg(String zodiacimg) {
            this.zodiacimg = zodiacimg;
        }

        public String getWx() {
            return wx;
        }

        public void setWx(String wx) {
            this.wx = wx;
        }

        public String getLove() {
            return love;
        }

        public void setLove(String love) {
            this.love = love;
        }

        public String getLucknumber() {
            return lucknumber;
        }

        public void setLucknumber(String lucknumber) {
            this.lucknumber = lucknumber;
        }

        public String getShortcomings() {
            return shortcomings;
        }

        public void setShortcomings(String shortcomings) {
            this.shortcomings = shortcomings;
        }

        public String getZodiac() {
            return zodiac;
        }

        public void setZodiac(String zodiac) {
            this.zodiac = zodiac;
        }

        public String getLuckcolor() {
            return luckcolor;
        }

        public void setLuckcolor(String luckcolor) {
            this.luckcolor = luckcolor;
        }

        public String getBadnumber() {
            return badnumber;
        }

        public void setBadnumber(String badnumber) {
            this.badnumber = badnumber;
        }

        public String getBadcolor() {
            return badcolor;
        }

        public void setBadcolor(String badcolor) {
            this.badcolor = badcolor;
        }

        public String getBmf() {
            return bmf;
        }

        public void setBmf(String bmf) {
            this.bmf = bmf;
        }

        /**
         * Returns the stored string unchanged, or null if setTotallifeyunshi was never called.
         */
        public String getTotallifeyunshi() {
            return totallifeyunshi;
        }

        public void setTotallifeyunshi(String totallifeyunshi) {
            this.totallifeyunshi = totallifeyunshi;
        }
    }
}
