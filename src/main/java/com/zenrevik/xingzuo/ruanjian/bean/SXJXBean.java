/*
 * Holds a message, a count and a status, plus a list of DataBean entries, each carrying an int id
 * and a set of String fields. Every field is private and is read or written only through a
 * matching getter and setter pair. Each pair stores or returns the value exactly as given, with no
 * checks, copies or derived values, so whatever fills the setters gets the same values back from
 * the getters.
 */
package com.zenrevik.xingzuo.ruanjian.bean;

import java.util.List;

public class SXJXBean {

    private String message;
    /**
     * Ints default to 0 when never set, so a count or status of zero cannot be told apart from a
     * missing one.
     */
    private int count;
    private int status;
    /**
     * Null until setData is called.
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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through it changes this bean's
     * data.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list rather than a copy, so later changes the caller makes to it show up
     * here; null is accepted.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Declared static so entries can be created without an enclosing SXJXBean instance; each one
     * is a single element of the data list.
     */
    public static class DataBean {

        private String zodiac;
        private String birthyear;
        private String love;
        private String jobs;
        private String health;
        private String wealth;
        private String advantage;
        private String shortcomings;
        private String luckyflower;
        private String luckorientation;
        private String luckcolor;
        private String wordformationcause;
        /**
         * id is the only numeric field here and reads 0 when never set. All the other fields are
         * Strings that stay null until set, including badnumber and lucknumber.
         */
        private int id;
        private String badcolor;
        private String badnumber;
        private String bmf;
        private String wx;
        private String lucknumber;
        private String totallifeyunshi;
        private String zodiacimg;

        public String getBadcolor() {
            return badcolor;
        }

        public void setBadcolor(String badcolor) {
            this.badcolor = badcolor;
        }

        public String getBadnumber() {
            return badnumber;
        }

        public void setBadnumber(String badnumber) {
            this.badnumber = badnumber;
        }

        public String getBirthyear() {
            return birthyear;
        }

        public void setBirthyear(String birthyear) {
            this.birthyear = birthyear;
        }

        public String getBmf() {
            return bmf;
        }

        public void setBmf(String bmf) {
            this.bmf = bmf;
        }

        public String getLuckcolor() {
            return luckcolor;
        }

        public void setLuckcolor(String luckcolor) {
            this.luckcolor = luckcolor;
        }

        public String getLucknumber() {
            return lucknumber;
        }

        public void setLucknumber(String lucknumber) {
            this.lucknumber = lucknumber;
        }

        public String getLuckorientation() {
            return luckorientation;
        }

        public void setLuckorientation(String luckorientation) {
            this.luckorientation = luckorientation;
        }

        public String getLuckyflower() {
            return luckyflower;
        }

        public void setLuckyflower(String luckyflower) {
            this.luckyflower = luckyflower;
        }

        public String getTotallifeyunshi() {
            return totallifeyunshi;
        }

        public void setTotallifeyunshi(String totallifeyunshi) {
            this.totallifeyunshi = totallifeyunshi;
        }

        public String getWx() {
            return wx;
        }

        public void setWx(String wx) {
            this.wx = wx;
        }

        public String getZodiac() {
            return zodiac;
        }

        public void setZodiac(String zodiac) {
            this.zodiac = zodiac;
        }

        public String getAdvantage() {
            return advantage;
        }

        public void setAdvantage(String advantage) {
            this.advantage = advantage;
        }

        public String getHealth() {
            return health;
        }

        public void setHealth(String health) {
            this.health = health;
        }

        /**
         * No range check is made, so any int, negative ones included, is kept as is.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getJobs() {
            return jobs;
        }

        public void setJobs(String jobs) {
            this.jobs = jobs;
        }

        public String getLove() {
            return love;
        }

        public void setLove(String love) {
            this.love = love;
        }

        public String getShortcomings() {
            return shortcomings;
        }

        public void setShortcomings(String shortcomings) {
            this.shortcomings = shortcomings;
        }

        public String getWealth() {
            return wealth;
        }

        public void setWealth(String wealth) {
            this.wealth = wealth;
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
    }
}
