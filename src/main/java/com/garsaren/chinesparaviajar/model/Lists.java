/*
 * Supplies the vocabulary of 48 categories as pairs of static methods. A method ending in Category
 * returns the English meanings, and its partner returns the Chinese words, matched by index. Every
 * list here has two entries. Each call builds a new fixed-size list with Arrays.asList, so callers
 * may set elements but cannot add or remove them, and no change outlives the list it was made on.
 */
package com.garsaren.chinesparaviajar.model;

import static java.util.Arrays.asList;

import java.util.List;

/** Each category's words in Chinese and, index for index, their meanings. */
public class Lists {

    /**
     * Element 0 of the meanings list goes with element 0 of the words list. Adding a word to one
     * method means adding its meaning at the same index in the partner method; otherwise every
     * later pair shifts out of step.
     */
    public static List<String> getGreetingsCategory() { return asList("hello", "goodbye"); }
    public static List<String> getGreetings() { return asList("你好", "再见"); }
    /**
     * Every call returns a fresh list, so two calls give lists that are equal but not the same
     * object, and comparing them with == gives false.
     */
    public static List<String> getColorsCategory() { return asList("red", "blue"); }
    public static List<String> getColors() { return asList("红色", "蓝色"); }
    public static List<String> getPeopleCategory() { return asList("man", "woman"); }
    public static List<String> getPeople() { return asList("男人", "女人"); }
    /**
     * The method names in a pair do not always match letter for letter: getNumberCategory goes
     * with getNumbers, and callers must use both names exactly as they stand.
     */
    public static List<String> getNumberCategory() { return asList("one", "two"); }
    public static List<String> getNumbers() { return asList("一", "二"); }
    /**
     * getDaysCategory goes with getDates; renaming either one means changing every caller that
     * uses it.
     */
    public static List<String> getDaysCategory() { return asList("Monday", "Tuesday"); }
    public static List<String> getDates() { return asList("星期一", "星期二"); }
    public static List<String> getClothingCategory() { return asList("shirt", "trousers"); }
    public static List<String> getClothing() { return asList("衬衫", "裤子"); }
    public static List<String> getHouseCategory() { return asList("kitchen", "bedroom"); }
    public static List<String> getHouse() { return asList("厨房", "卧室"); }
    public static List<String> getBeveragesCategory() { return asList("water", "tea"); }
    public static List<String> getBeverages() { return asList("水", "茶"); }
    public static List<String> getAnimalsCategory() { return asList("dog", "cat"); }
    public static List<String> getAnimals() { return asList("狗", "猫"); }
    /**
     * getAnimals2Category and getAnimals2 form a category of their own, counted separately from
     * getAnimals among the 48. The other pairs ending in 2 work the same way.
     */
    public static List<String> getAnimals2Category() { return asList("horse", "bird"); }
    public static List<String> getAnimals2() { return asList("马", "鸟"); }
    public static List<String> getObjectsCategory() { return asList("table", "chair"); }
    public static List<String> getObjects() { return asList("桌子", "椅子"); }
    /**
     * Nothing here numbers the categories, so a pair's place in this class carries no meaning for
     * callers; they pick each pair by method name.
     */
    public static List<String> getFoodCategory() { return asList("rice", "noodles"); }
    public static List<String> getFood() { return asList("米饭", "面条"); }
    public static List<String> getPlaceCategory() { return asList("bank", "park"); }
    public static List<String> getPlace() { return asList("银行", "公园"); }
    public static List<String> getFood2Category() { return asList("egg", "bread"); }
    public static List<String> getFood2() { return asList("鸡蛋", "面包"); }
    public static List<String> getSportsCategory() { return asList("football", "basketball"); }
    public static List<String> getSports() { return asList("足球", "篮球"); }
    /**
     * A meaning of several words, such as mobile phone, stays one element, so index matching with
     * the Chinese list still holds.
     */
    public static List<String> getObjects2Category() { return asList("key", "mobile phone"); }
    public static List<String> getObjects2() { return asList("钥匙", "手机"); }
    public static List<String> getTransportCategory() { return asList("bus", "train"); }
    public static List<String> getTransport() { return asList("公共汽车", "火车"); }
    public static List<String> getBodyCategory() { return asList("head", "hand"); }
    public static List<String> getBody() { return asList("头", "手"); }
    /**
     * getProfissionCategory and getProfission keep this spelling, and callers depend on it.
     */
    public static List<String> getProfissionCategory() { return asList("doctor", "teacher"); }
    public static List<String> getProfission() { return asList("医生", "老师"); }
    public static List<String> getKidsCategory() { return asList("toy", "ball"); }
    public static List<String> getKids() { return asList("玩具", "球"); }
    public static List<String> getNatureCategory() { return asList("mountain", "river"); }
    public static List<String> getNature() { return asList("山", "河"); }
    public static List<String> getFruitsCategory() { return asList("apple", "banana"); }
    public static List<String> getFruits() { return asList("苹果", "香蕉"); }
    public static List<String> getVerbsCategory() { return asList("to eat", "to drink"); }
    public static List<String> getVerbs() { return asList("吃", "喝"); }
    public static List<String> getSignsCategory() { return asList("entrance", "exit"); }
    public static List<String> getSigns() { return asList("入口", "出口"); }
    public static List<String> getVegetablesCategory() { return asList("potato", "tomato"); }
    public static List<String> getVegetables() { return asList("土豆", "西红柿"); }
    public static List<String> getVerbs2Category() { return asList("to go", "to come"); }
    public static List<String> getVerbs2() { return asList("去", "来"); }
    /**
     * getAdjectiveCategory goes with getAdjectives, and further down getAdjective2Category goes
     * with getAdjectives2.
     */
    public static List<String> getAdjectiveCategory() { return asList("big", "small"); }
    public static List<String> getAdjectives() { return asList("大", "小"); }
    public static List<String> getFeelingsCategory() { return asList("happy", "sad"); }
    public static List<String> getFeelings() { return asList("高兴", "难过"); }
    public static List<String> getAdjective2Category() { return asList("hot", "cold"); }
    public static List<String> getAdjectives2() { return asList("热", "冷"); }
    public static List<String> getMaterialsCategory() { return asList("wood", "metal"); }
    public static List<String> getMaterials() { return asList("木头", "金属"); }
    public static List<String> getPlantsCategory() { return asList("flower", "tree"); }
    public static List<String> getPlants() { return asList("花", "树"); }
    public static List<String> getTravelItemsCategory() { return asList("passport", "suitcase"); }
    public static List<String> getTravelItems() { return asList("护照", "行李箱"); }
    /**
     * Entries can be whole phrases; nothing in this class limits the length of an entry or splits
     * it.
     */
    public static List<String> getSupermarketCategory() { return asList("checkout", "shopping cart"); }
    public static List<String> getSupermarket() { return asList("收银台", "购物车"); }
    public static List<String> getShoppingCategory() { return asList("price", "cheap"); }
    public static List<String> getShopping() { return asList("价格", "便宜"); }
    public static List<String> getArtCategory() { return asList("painting", "music"); }
    public static List<String> getArt() { return asList("画", "音乐"); }
    public static List<String> getPoliticCategory() { return asList("government", "election"); }
    public static List<String> getPolitic() { return asList("政府", "选举"); }
    public static List<String> getBusinessCategory() { return asList("company", "meeting"); }
    public static List<String> getBusiness() { return asList("公司", "会议"); }
    public static List<String> getOrgansCategory() { return asList("heart", "lung"); }
    public static List<String> getOrgans() { return asList("心脏", "肺"); }
    public static List<String> getHospitalCategory() { return asList("nurse", "patient"); }
    public static List<String> getHospital() { return asList("护士", "病人"); }
    public static List<String> getDrugstoreCategory() { return asList("medicine", "bandage"); }
    public static List<String> getDrugstore() { return asList("药", "绷带"); }
    public static List<String> getBeachCategory() { return asList("sea", "sand"); }
    public static List<String> getBeach() { return asList("海", "沙子"); }
    public static List<String> getCampingCategory() { return asList("tent", "sleeping bag"); }
    public static List<String> getCamping() { return asList("帐篷", "睡袋"); }
    public static List<String> getMathCategory() { return asList("plus", "minus"); }
    public static List<String> getMath() { return asList("加", "减"); }
    public static List<String> getSpaceCategory() { return asList("star", "moon"); }
    public static List<String> getSpace() { return asList("星星", "月亮"); }
    public static List<String> getExercisesCategory() { return asList("running", "swimming"); }
    public static List<String> getExercises() { return asList("跑步", "游泳"); }
    public static List<String> getCosmeticsCategory() { return asList("lipstick", "perfume"); }
    public static List<String> getCosmetics() { return asList("口红", "香水"); }
    public static List<String> getCarCategory() { return asList("tyre", "steering wheel"); }
    public static List<String> getCar() { return asList("轮胎", "方向盘"); }
    /**
     * StarsController.totalStars counts 48 categories as a literal, so adding or removing a pair
     * here leaves the star total needed to finish the course unchanged.
     */
    public static List<String> getToolsCategory() { return asList("hammer", "screwdriver"); }
    public static List<String> getTools() { return asList("锤子", "螺丝刀"); }
}
