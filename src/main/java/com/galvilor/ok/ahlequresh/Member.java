/*
 * Plain holder of fifteen string fields, each null until set and never checked or converted, so
 * age and mobile stay text exactly as typed. Main and sub members share the one type: a sub member
 * carries its push key in uid and has no city, as MembersTest shows.
 */
package com.galvilor.ok.ahlequresh;

/**
 * A main or sub member of a family, as stored under "Members" and "Sub Members". The database
 * writes it through its getters and reads it back through its setters.
 */
public class Member {
    /**
     * id is the family id that both lists are queried on with orderByChild("id"), so a main member
     * and all its sub members hold the same id, while uid tells sub members apart.
     */
    private String name, fhname, cast, nat, zone, gen, mat, age, address, mobile, occu, id, city,
            relation, uid;

    /**
     * Keep this public no-argument constructor: getValue(Member.class) needs it to create a member
     * before filling it.
     */
    public Member() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFhname() {
        return fhname;
    }

    public void setFhname(String fhname) {
        this.fhname = fhname;
    }

    public String getCast() {
        return cast;
    }

    public void setCast(String cast) {
        this.cast = cast;
    }

    public String getNat() {
        return nat;
    }

    public void setNat(String nat) {
        this.nat = nat;
    }

    public String getZone() {
        return zone;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }

    public String getGen() {
        return gen;
    }

    public void setGen(String gen) {
        this.gen = gen;
    }

    public String getMat() {
        return mat;
    }

    public void setMat(String mat) {
        this.mat = mat;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getOccu() {
        return occu;
    }

    public void setOccu(String occu) {
        this.occu = occu;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getRelation() {
        return relation;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
